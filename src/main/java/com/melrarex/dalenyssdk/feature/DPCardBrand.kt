/*
 * Lists the card brands, each mapped through a Gson SerializedName to a lowercase wire name such
 * as cb or visa.
 */
package com.melrarex.dalenyssdk.feature

import com.google.gson.annotations.SerializedName

enum class DPCardBrand {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("cb")
    CB,
    @SerializedName("mastercard")
    MASTERCARD,
    @SerializedName("maestro")
    MAESTRO,
    @SerializedName("visa")
    VISA,
    @SerializedName("vpay")
    VPAY,
    @SerializedName("electron")
    ELECTRON
}
