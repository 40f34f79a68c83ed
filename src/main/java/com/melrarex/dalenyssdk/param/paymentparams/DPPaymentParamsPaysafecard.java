/*
 * Package-private payment parameters that also require a billing country.
 */
package com.melrarex.dalenyssdk.param.paymentparams;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.param.DPParamKey;

class DPPaymentParamsPaysafecard extends DPPaymentParams {

    public DPPaymentParamsPaysafecard() {}

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        super.validate();

        // Only null is tested here, so an empty string passes this check.
        if (this.billingCountry == null) {
            throw new DPMissingParameterError(DPParamKey.BILLINGCOUNTRY.toString());
        }
    }
}
