/*
 * Authorization parameters limited to a single amount, with a payment option that defaults to
 * facilypay3x and is added to the hashed parameters.
 */
package com.melrarex.dalenyssdk.param.authorizationParams;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;
import com.melrarex.dalenyssdk.param.DPPaymentOption;
import com.melrarex.dalenyssdk.param.DPSingleAmount;

import java.util.Map;

/**
 * Facilypay transaction params
 *
 */
public class DPAuthorizationParamsFacilypay extends DPAuthorizationParams {

    public DPPaymentOption paymentOption;

    public DPAuthorizationParamsFacilypay() {
        paymentOption = DPPaymentOption.facilypay3x;
    }

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {

        super.validate();

        // instanceof is false for null as well, so a missing amount or any amount that is not a
        // DPSingleAmount fails here as invalid rather than missing.
        if (!(this.amount instanceof DPSingleAmount)) {
            throw new DPInvalidParameterError(DPParamKey.AMOUNTS.toString(), "Facilypay doesn't accept n-times payments");
        }

        // Checked after the amount, so a bad amount is reported before a null option; prehash
        // would throw on a null option.
        if (paymentOption == null) {
            throw new DPMissingParameterError(DPParamKey.PAYMENTOPTION.toString());
        }

    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError {
        super.prehash(params);
        addToParams(params, DPParamKey.PAYMENTOPTION.toString(), paymentOption.toString());
    }
}
