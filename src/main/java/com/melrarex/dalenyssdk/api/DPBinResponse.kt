/*
 * Parses a BIN lookup reply and exposes only its recognized card brands.
 */
package com.melrarex.dalenyssdk.api

import com.melrarex.dalenyssdk.feature.DPCardBrand
import com.google.gson.annotations.SerializedName

data class DPBinResponse(
        @field:SerializedName("brands") private val brandsJson: List<DPCardBrandJson>
) {

    data class DPCardBrandJson(val brand: DPCardBrand?)

    /**
     * Null and UNKNOWN brands are dropped, so an unrecognized reply yields an empty list.
     */
    val brands
        get() = brandsJson.map { it.brand }.filter { it != null && it != DPCardBrand.UNKNOWN }.map { it!! }
}
