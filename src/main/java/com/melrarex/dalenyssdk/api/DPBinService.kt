/*
 * Retrofit endpoint that looks up the card brands for a BIN number and returns them as a coroutine
 * Deferred.
 */
package com.melrarex.dalenyssdk.api

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

internal interface DPBinService {

    @GET("v2/bin/{bin}")
    fun queryBrandsAsync(@Path("bin") binNumber: CharSequence): Deferred<DPBinResponse>
}
