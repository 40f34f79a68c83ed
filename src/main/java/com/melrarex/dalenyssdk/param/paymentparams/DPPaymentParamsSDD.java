/*
 * Validates payment parameters for a direct-debit method that needs no card data but does need a
 * gender and a full billing identity, adds the gender to the hashed map and supplies a logo
 * resource. Missing-card errors from the aliasable parent are tolerated, and then each billing
 * field is checked in turn.
 */
package com.melrarex.dalenyssdk.param.paymentparams;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.R;
import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPGender;
import com.melrarex.dalenyssdk.param.DPParamKey;

import java.util.Map;

/**
 * SEPA Direct Debit transaction params
 *
 */
public class DPPaymentParamsSDD extends DPPaymentParamsAliasable {

    public DPGender gender;

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
        try {
            super.validate();
        } catch (DPMissingParameterError error) {
            // Tolerates a missing cvv, card number, cardholder name or validity date and rethrows
            // any other missing parameter. The parent stops at its first failure, so any check it
            // would run after a tolerated one is skipped.
            if (!(error.getMissingParamName().equals(DPParamKey.CARDCVV.toString()) ||
                    error.getMissingParamName().equals(DPParamKey.CARDCODE.toString()) ||
                    error.getMissingParamName().equals(DPParamKey.CARDFULLNAME.toString()) ||
                    error.getMissingParamName().equals(DPParamKey.CARDVALIDITYDATE.toString())))
                throw error;
        }

        // Checks run in a fixed order and stop at the first gap: with gender set and both names
        // empty, the error names the billing first name.
        if (this.gender == null) {
            throw new DPMissingParameterError(DPParamKey.CLIENTGENDER.toString());
        }
        if (TextUtils.isEmpty(this.billingFirstName)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGFIRSTNAME.toString());
        }
        if (TextUtils.isEmpty(this.billingLastName)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGLASTNAME.toString());
        }
        if (TextUtils.isEmpty(this.billingMobilePhone)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGMOBILEPHONE.toString());
        }
        if (TextUtils.isEmpty(this.billingAddress)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGADDRESS.toString());
        }
        if (TextUtils.isEmpty(this.billingCity)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGCITY.toString());
        }
        if (TextUtils.isEmpty(this.billingPostalCode)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGPOSTALCODE.toString());
        }
        if (TextUtils.isEmpty(this.billingCountry)) {
            throw new DPMissingParameterError(DPParamKey.BILLINGCOUNTRY.toString());
        }
    }

    @Override
    protected void prehash(Map<String, String> params) throws DPParameterHashingError
    {
        super.prehash(params);

        // Dereferences gender, so a null gender throws NullPointerException here; validate rejects
        // that case first as a missing parameter.
        addToParams(params, DPParamKey.CLIENTGENDER.toString(), this.gender.toString());
    }

    @Override
    public int getCardImage() {
        return R.drawable.dp_logo_sepa;
    }
}
