/*
 * Bank card payment parameters: validate() runs the inherited checks, then, only when no
 * hosted-fields token is set, checks the security code and card number lengths. prehash() adds the
 * authorization type and, if brand selection is enabled, the chosen brand, each as a lowercase
 * enum name.
 */
package com.melrarex.dalenyssdk.param.paymentparams

import com.melrarex.dalenyssdk.R
import com.melrarex.dalenyssdk.error.DPInvalidParameterError
import com.melrarex.dalenyssdk.feature.BrandSelectableType
import com.melrarex.dalenyssdk.feature.DPCardBrand
import com.melrarex.dalenyssdk.param.DPParamKey
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationType
import java.util.Locale

/**
 * Parameters related to a bank card
 */
class DPPaymentParamsBankCard : DPPaymentParamsHostedFields(), BrandSelectableType {

    override val cardImage: Int = R.drawable.dp_logo_cb
    /**
     * Authorization type (see [DPAuthorizationType])
     */
    var authorizationType: DPAuthorizationType? = null

    override var selectedBrand: DPCardBrand? = null

    override var enableBrandSelection: Boolean = false

    override fun validate() {
        super.validate()

        if (hfToken.isNullOrBlank()) {
            // A null or blank cvv passes; a non-blank one must be exactly 3 characters, so "12" or
            // "1234" throws.
            if (!cvv.isNullOrBlank() && cvv?.length != 3) {
                throw DPInvalidParameterError(
                    DPParamKey.CARDCVV.toString(),
                    "The card security cardCode must be 3 digits"
                )
            }
            // Card number length is checked only without an alias; a null cardCode gives a null
            // length, which is not in 13..19 and so throws.
            if (alias.isNullOrBlank() && cardCode?.length !in (13..19)) {
                throw DPInvalidParameterError(
                    DPParamKey.CARDCODE.toString(),
                    "The card number must be 13-19 digits"
                )
            }
        }
    }

    override fun prehash(params: MutableMap<String, String>) {
        super.prehash(params)
        authorizationType?.let {
            addToParams(
                params,
                DPParamKey.AUTHORIZATIONTYPE.toString(),
                it.name.lowercase(Locale.ROOT)
            )
        }

        // A brand is sent only while selection is enabled, and a null brand adds nothing.
        if (enableBrandSelection) {
            selectedBrand?.let {
                addToParams(
                    params,
                    DPParamKey.SELECTEDBRAND.toString(),
                    it.name.lowercase(Locale.ROOT)
                )
            }
        }
    }
}
