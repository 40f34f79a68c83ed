package com.melrarex.dalenyssdk.param.authorizationParams;

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.DPOperationType;

/**
 * Base of the authorization parameters: the request is sent as an `authorization` operation.
 */
public abstract class DPAuthorizationParams extends DPBasePayAuthParams {

    public DPAuthorizationParams() {
        super(DPOperationType.authorization);
    }
}
