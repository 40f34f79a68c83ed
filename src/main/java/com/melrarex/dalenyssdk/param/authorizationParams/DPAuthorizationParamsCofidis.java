/*
 * Authorization parameters carrying a payment option, which defaults to cofidis_3xcb, and an
 * optional pre-scoring code; both are added to the hashed parameter map.
 */
package com.melrarex.dalenyssdk.param.authorizationParams;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;
import com.melrarex.dalenyssdk.param.DPPaymentOption;

import java.util.Map;

public class DPAuthorizationParamsCofidis extends DPAuthorizationParams {

    public DPPaymentOption paymentOption;

    public String preScoringCode;

    public DPAuthorizationParamsCofidis() {
        paymentOption = DPPaymentOption.cofidis_3xcb;
    }

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {

        super.validate();

        // The field is public and can be set to null after construction, and rejecting it here
        // stops prehash from dereferencing null.
        if (paymentOption == null) {
            throw new DPMissingParameterError(DPParamKey.PAYMENTOPTION.toString());
        }

    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError {
        super.prehash(params);
        addToParams(params, DPParamKey.PAYMENTOPTION.toString(), paymentOption.toString());
        // preScoringCode is passed as it is and may be null.
        addToParams(params, DPParamKey.PRESCORINGCODE.toString(), preScoringCode);
    }
}
