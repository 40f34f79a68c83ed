/*
 * Validates authorization parameters for a card type with a 15-digit number and a 4-digit security
 * code, and supplies its logo resource. The generic checks in the hosted-fields parent run first,
 * and the length rules below apply only to raw card data.
 */
package com.melrarex.dalenyssdk.param.authorizationParams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.R;
import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.param.DPParamKey;

/**
 * American Express transaction params
 *
 */
public class DPAuthorizationParamsAmericanExpress extends DPAuthorizationParamsHostedFields {

    /**
    * The American Express transaction param validation, accounting notably for the differences of the cvv and card number lengths
    */
    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        super.validate();

        // When a hosted-fields token is present, the raw cvv and card number are not
        // length-checked here.
        if (getHfToken() == null) {

            // An empty or null cvv passes this check, while a 3-digit cvv such as 123 is rejected.
            if (!TextUtils.isEmpty(getCvv()) && getCvv().length() != 4) {
                throw new DPInvalidParameterError(DPParamKey.CARDCVV.toString(), "The card security cardCode must be 4 digits");
            }

            // Skipped when an alias is set; otherwise a 16-digit number is rejected.
            if (TextUtils.isEmpty(getAlias()) && getCardCode().length() != 15) {
                throw new DPInvalidParameterError(DPParamKey.CARDCODE.toString(), "The card number must be 15 digits");
            }

        }
    }

    @Override
    public int getCardImage() {
        return R.drawable.dp_logo_amex;
    }

}
