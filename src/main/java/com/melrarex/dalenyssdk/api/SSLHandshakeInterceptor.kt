package com.melrarex.dalenyssdk.api

import com.melrarex.dalenyssdk.DALENYSSDK
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Application interceptor: logs the TLS version and cipher suite the request was answered over.
 */
class SSLHandshakeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.handshake()?.let {
            DALENYSSDK.log("TLS handshake: ${it.tlsVersion()} ${it.cipherSuite()}", null)
        }
        return response
    }
}
