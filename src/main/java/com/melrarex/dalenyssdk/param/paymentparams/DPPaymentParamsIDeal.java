/*
 * Package-private payment parameters that require a non-empty bank value and add it to the hashed
 * map.
 */
package com.melrarex.dalenyssdk.param.paymentparams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;

import java.util.Map;

class DPPaymentParamsIDeal extends DPPaymentParams {

    public String bank;

    public DPPaymentParamsIDeal() {}

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        super.validate();

        if (TextUtils.isEmpty(bank)) {
            throw new DPMissingParameterError(DPParamKey.BANK.toString());
        }
    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError {
        super.prehash(params);
        // The bank value goes into the map with a plain put rather than through addToParams.
        params.put(DPParamKey.BANK.toString(), bank);
    }

}
