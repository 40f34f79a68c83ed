/*
 * Adds the hosted-fields token to the prehash parameters after the inherited ones, and relaxes
 * missing-parameter validation when a token is set.
 */
package com.melrarex.dalenyssdk.param.paymentparams

import com.melrarex.dalenyssdk.error.DPInvalidParameterError
import com.melrarex.dalenyssdk.error.DPMissingParameterError
import com.melrarex.dalenyssdk.feature.DPHostedFields
import com.melrarex.dalenyssdk.param.DPParamKey

abstract class DPPaymentParamsHostedFields: DPPaymentParamsAliasable(), DPHostedFields {

    override var hfToken: String? = null

    override fun prehash(params: MutableMap<String, String>) {
        super.prehash(params)
        addToParams(params, DPParamKey.HFTOKEN.toString(), hfToken)
    }

    @Throws(DPMissingParameterError::class, DPInvalidParameterError::class)
    override fun validate() {
        try {
            super.validate()
        } catch (e: DPMissingParameterError) {
            // With a token, a missing cvv, card code or validity date error is swallowed; any
            // other missing parameter, or any without a token, is rethrown, and invalid-parameter
            // errors always pass.
            if (hfToken == null || (e.missingParamName !== DPParamKey.CARDCVV.toString() && e.missingParamName !== DPParamKey.CARDCODE.toString() && e.missingParamName !== DPParamKey.CARDVALIDITYDATE.toString())) {
                throw e
            }
        }
    }

}
