/*
 * Adds the hosted fields token to the aliasable authorization parameters, both in the parameter
 * map and in validation.
 */
package com.melrarex.dalenyssdk.param.authorizationParams

import com.melrarex.dalenyssdk.error.DPMissingParameterError
import com.melrarex.dalenyssdk.error.DPInvalidParameterError
import com.melrarex.dalenyssdk.feature.DPHostedFields
import com.melrarex.dalenyssdk.param.DPParamKey

abstract class DPAuthorizationParamsHostedFields: DPAuthorizationParamsAliasable(), DPHostedFields {
    override var hfToken: String? = null

    override fun prehash(params: MutableMap<String, String>) {
        super.prehash(params)
        addToParams(params, DPParamKey.HFTOKEN.toString(), hfToken)
    }

    @Throws(DPMissingParameterError::class, DPInvalidParameterError::class)
    override fun validate() {
        // Only a null token runs the inherited checks; any non-null token, even an empty one,
        // skips them.
        if (hfToken == null) {
            super.validate();
        }
    }

}
