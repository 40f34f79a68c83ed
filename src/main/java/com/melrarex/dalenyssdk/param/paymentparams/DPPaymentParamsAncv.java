/*
 * Payment parameters whose payment option must be ancv or eAncv; the option is added to the hashed
 * parameter map.
 */
package com.melrarex.dalenyssdk.param.paymentparams;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;
import com.melrarex.dalenyssdk.param.DPPaymentOption;

import java.util.Map;

/**
 * ANCV transaction params
 *
 */
public class DPPaymentParamsAncv extends DPPaymentParams {

    public DPPaymentOption paymentOption;

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        super.validate();

        // paymentOption
        if (!DPPaymentOption.ancv.equals(paymentOption) && !DPPaymentOption.eAncv.equals(paymentOption)) {
            throw new DPInvalidParameterError(DPParamKey.PAYMENTOPTION.toString(), "The only accepted types are ancv and eAncv");
        }
    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError
    {
        super.prehash(params);
        // Dereferences paymentOption, so calling this with a null option throws
        // NullPointerException.
        addToParams(params, DPParamKey.PAYMENTOPTION.toString(), paymentOption.toString());
    }
}
