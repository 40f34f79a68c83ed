package com.melrarex.dalenyssdk.param.authorizationParams

import com.melrarex.dalenyssdk.feature.DPHostedFields
import com.melrarex.dalenyssdk.param.DPParamKey

abstract class DPAuthorizationParamsHostedFields: DPAuthorizationParamsAliasable(), DPHostedFields {
    override var hfToken: String? = null

    override fun prehash(params: MutableMap<String, String>) {
        super.prehash(params)
        addToParams(params, DPParamKey.HFTOKEN.toString(), hfToken)
    }

    override fun validate() {
        // A non-null token, even a blank one, bypasses every parent validation.
        if (hfToken == null) {
            super.validate();
        }
    }

}
