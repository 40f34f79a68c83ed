/*
 * Authorization parameters that add nothing to the parent's hashed fields and differ from it only
 * in accepting a missing capture date.
 */
package com.melrarex.dalenyssdk.param.authorizationParams;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;

import java.util.Map;

/**
 * Multibanco transaction params
 *
 */
public class DPAuthorizationParamsMultibanco extends DPAuthorizationParams {

    public DPAuthorizationParamsMultibanco() {}

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError {
        super.prehash(params);
    }

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        // Only a missing capture date is ignored and any other missing parameter is rethrown;
        // parent checks after the one that failed do not run.
        try {
            super.validate();
        } catch (DPMissingParameterError error) {
            if (!error.getMissingParamName().equals(DPParamKey.CAPTUREDATE.toString()))
                throw error;
        }
    }

}
