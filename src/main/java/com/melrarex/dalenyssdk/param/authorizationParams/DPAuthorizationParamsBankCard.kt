/*
 * Bank card authorization parameters that add raw card checks, an authorization type and an
 * optional selected brand to the hosted fields parameters.
 */
package com.melrarex.dalenyssdk.param.authorizationParams

import com.melrarex.dalenyssdk.R
import com.melrarex.dalenyssdk.error.DPInvalidParameterError
import com.melrarex.dalenyssdk.feature.BrandSelectableType
import com.melrarex.dalenyssdk.feature.DPCardBrand
import com.melrarex.dalenyssdk.param.DPParamKey

import java.util.Locale

class DPAuthorizationParamsBankCard: DPAuthorizationParamsHostedFields(), BrandSelectableType {

    var authorizationType: DPAuthorizationType? = null

    override val cardImage: Int = R.drawable.dp_logo_cb
    override var enableBrandSelection: Boolean = false
    override var selectedBrand: DPCardBrand? = null

    override fun validate() {
        // The parent checks run only with a null hfToken, and the checks below apply only when the
        // token is null or blank.
        super.validate()
        if (hfToken.isNullOrBlank()) {
            // A missing or blank cvv passes; "1234" fails, since only length 3 is accepted and the
            // characters are not checked.
            if (!cvv.isNullOrBlank() && cvv?.length != 3) {
                throw DPInvalidParameterError(DPParamKey.CARDCVV.toString(), "The card security cardCode must be 3 digits")
            }


            // Without an alias, a missing card number counts as length 0 and fails, while lengths
            // 13 to 19, such as 16, pass.
            if (alias.isNullOrBlank() && ((cardCode?.length ?: 0) < 13 || (cardCode?.length ?: 0) > 19))
                throw DPInvalidParameterError(DPParamKey.CARDCODE.toString(), "The card number must be 13-19 digits")
        }
    }

    override fun prehash(params: MutableMap<String, String>) {
        super.prehash(params)
        authorizationType?.let {
            addToParams(params, DPParamKey.AUTHORIZATIONTYPE.toString(), it.name.lowercase(Locale.ROOT))
        }

        // The brand is sent only when selection is on, as a lowercase name such as visa.
        if (enableBrandSelection)
            selectedBrand?.let {
                addToParams(params, DPParamKey.SELECTEDBRAND.toString(), it.name.lowercase(Locale.ROOT))
            }
    }
}
