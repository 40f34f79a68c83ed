/*
 * Package-private authorization parameters that require a cardholder full name and an IBAN, and
 * optionally take identificationdoid and identificationdotype. validate enforces the two required
 * values, and prehash copies all four into the hashed map.
 */
package com.melrarex.dalenyssdk.param.authorizationParams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPParamKey;

import java.util.Map;

/**
 * Klarna Invoice transaction params
 *
 */
class DPAuthorizationParamsKlarnaInvoice extends DPAuthorizationParams {

    public String iban;
    public String identificationdoid;
    public String identificationdotype;

    public DPAuthorizationParamsKlarnaInvoice() {}

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        super.validate();

        // The full name is checked before the IBAN, so when both are empty the error names the
        // full name.
        if (TextUtils.isEmpty(this.cardFullName)) {
            throw new DPMissingParameterError(DPParamKey.CARDFULLNAME.toString());
        }

        if (TextUtils.isEmpty(this.iban)) {
            throw new DPMissingParameterError(DPParamKey.IBAN.toString());
        }
    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError
    {
        super.prehash(params);
        addToParams(params, DPParamKey.CARDFULLNAME.toString(), cardFullName);
        addToParams(params, DPParamKey.IBAN.toString(), iban);
        // The two identification values are never validated and are passed to addToParams even
        // when null.
        addToParams(params, DPParamKey.IDENTIFICATIONDOCID.toString(), identificationdoid);
        addToParams(params, DPParamKey.IDENTIFICATIONDOCTYPE.toString(), identificationdotype);
    }

}
