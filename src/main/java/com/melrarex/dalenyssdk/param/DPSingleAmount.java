/*
 * Holds one amount in cents as a string and writes it under the AMOUNT key. validate rejects only
 * a null or empty value, so a non-numeric string passes it.
 */
package com.melrarex.dalenyssdk.param;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

public class DPSingleAmount extends DPAmount {

    public String amountCents;

    DPSingleAmount(String amountCents, Locale locale) {
        super(locale);
        this.amountCents = amountCents;
    }

    @Override
    public String prettyString() {
        // A fresh formatter per call, built for the locale given to the constructor.
        NumberFormat currencyFormater = NumberFormat.getCurrencyInstance(locale);
        return prettyString(amountCents, currencyFormater);
    }

    @Override
    protected void prehash(Map<String, String> parameters) {
        parameters.put(DPParamKey.AMOUNT.toString(), amountCents);
    }

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        if (TextUtils.isEmpty(amountCents)) {
            throw new DPMissingParameterError(DPParamKey.AMOUNT.toString());
        }
    }
}
