/*
 * Validates authorization parameters for a 17-digit card that may have no security code, and
 * supplies its logo resource.
 */
package com.melrarex.dalenyssdk.param.authorizationParams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.R;
import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.param.DPParamKey;

/**
 * Bancontact transaction params
 *
 */
public class DPAuthorizationParamsBancontact extends DPAuthorizationParamsHostedFields {

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        // A missing cvv reported by the parent is swallowed and any other missing parameter is
        // rethrown; in the swallowed case, parent checks that come after the cvv check do not run.
        try {
            super.validate();
        } catch (DPMissingParameterError error) {
            if (!error.getMissingParamName().equals(DPParamKey.CARDCVV.toString()))
                throw error;
        }

        // Only raw card numbers are length-checked, so with an alias or a hosted-fields token this
        // check passes.
        if (TextUtils.isEmpty(this.getAlias()) && this.getHfToken() == null && this.getCardCode().length() != 17) {
            throw new DPInvalidParameterError(DPParamKey.CARDCODE.toString(), "The card number must be 17 digits");
        }
    }

    @Override
    public int getCardImage() {
        return R.drawable.dp_logo_bancontact;
    }

}
