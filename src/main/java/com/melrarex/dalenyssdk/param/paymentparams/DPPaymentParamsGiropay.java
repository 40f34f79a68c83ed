/*
 * Package-private payment parameters that require a bank value of 8 to 11 characters, which
 * prehash adds to the hashed map.
 */
package com.melrarex.dalenyssdk.param.paymentparams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;

import java.util.Map;

class DPPaymentParamsGiropay extends DPPaymentParams {

    public String bank;

    public DPPaymentParamsGiropay() {}

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        super.validate();

        // A null or empty value is reported as missing before the length rule runs.
        if (TextUtils.isEmpty(bank)) {
            throw new DPMissingParameterError(DPParamKey.BANK.toString());
        }

        // Bounds are inclusive: a 7-character value throws, values of 8 and 11 characters pass,
        // and a 12-character value throws.
        if (TextUtils.isEmpty(bank) || 8 > bank.length() || bank.length() > 11) {
            throw new DPInvalidParameterError(DPParamKey.BANK.toString(), "`bank` must be a string between 8 and 11 characters in length");
        }
    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError
    {
        super.prehash(params);
        addToParams(params, DPParamKey.BANK.toString(), bank);
    }

}
