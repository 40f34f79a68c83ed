/*
 * Payment parameters that add no hashed fields of their own but require both billing names.
 */
package com.melrarex.dalenyssdk.param.paymentparams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;

import java.util.Map;

/**
 * Przelewy24 parameters
 */
public class DPPaymentParamsP24 extends DPPaymentParams {

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        // Parent checks run first, then the first name is checked before the last name, so when
        // both are empty the error names the first name.
        super.validate();

        // Check if first name is provided
        if (TextUtils.isEmpty(billingFirstName)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGFIRSTNAME.toString());
        }

        // Check if last name is provided
        if (TextUtils.isEmpty(billingLastName)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGLASTNAME.toString());
        }
    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError
    {
        // Adds nothing, so the hashed map is exactly what the parent produces.
        super.prehash(params);
    }

}
