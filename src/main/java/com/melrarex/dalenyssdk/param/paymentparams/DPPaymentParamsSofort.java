/*
 * Package-private payment parameters that require a billing country and add a fixed
 * client-referrer string to each hashed request.
 */
package com.melrarex.dalenyssdk.param.paymentparams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;

import java.util.Map;

/**
 * Sofort transaction params
 */
class DPPaymentParamsSofort extends DPPaymentParams {

    // State that this is an Android request
    private final String clientReferrer = "MELRAREX ANDROID SDK 2.3.4";

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        // Parent checks run first, so their errors take precedence over a missing country.
        super.validate();

        // Check if country is provided
        if (TextUtils.isEmpty(billingCountry)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGCOUNTRY.toString());
        }
    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError
    {
        super.prehash(params);

        // The referrer is added on every prehash call whatever the other fields hold; it is a
        // constant and cannot be changed per instance.
        addToParams(params, DPParamKey.CLIENTREFERRER.toString(), clientReferrer);
    }
}
