/*
 * Retrofit endpoint that posts form-encoded payment fields to a URL chosen by the caller and
 * parses the reply into a DPResult.
 */
package com.melrarex.dalenyssdk.api

import com.melrarex.dalenyssdk.DPResult
import kotlinx.coroutines.Deferred
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

internal interface DPService {

    @FormUrlEncoded
    @POST
    fun payentOperationAsync(@Url urlStr: String,
                             @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Deferred<DPResult>
}
