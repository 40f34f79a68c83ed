package com.melrarex.dalenyssdk.param.paymentparams;

import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.DPOperationType;

/**
 * Base of the payment parameters: the request is sent as a `payment` operation.
 */
public abstract class DPPaymentParams extends DPBasePayAuthParams {

    public DPPaymentParams() {
        super(DPOperationType.payment);
    }
}
