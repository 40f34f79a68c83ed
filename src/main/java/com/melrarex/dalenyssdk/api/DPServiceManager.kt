/*
 * Wraps two Retrofit HTTP services behind one shared instance: the payment service, with a base
 * URL fixed here, and the BIN lookup service, with a base URL from BuildConfig. Both use one
 * OkHttp client limited to TLS 1.2 and the listed cipher suites, and one Gson instance with a
 * custom adapter factory. Payment calls run on the IO dispatcher and report success or failure to
 * a callback on the main thread. BIN lookups are suspend calls that turn any error into null.
 */
package com.melrarex.dalenyssdk.api

import androidx.core.util.Consumer
import com.melrarex.dalenyssdk.DPResult
import com.melrarex.dalenyssdk.util.ResultCompat
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DPServiceManager private constructor() {

    private val service: DPService
    private val binService: DPBinService

    init {
        val logging = HttpLoggingInterceptor()
        // Request bodies carry card data, so only request lines and response codes are logged
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(PostProcessingEnabler())
            .create()
        // This is the client's only connection spec, so a server that cannot negotiate TLS 1.2
        // with one of these suites fails at the handshake.
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(TlsVersion.TLS_1_2)
            .cipherSuites(
                // ChaCha20-Poly1305
                CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                // GCM
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,

                // CBC
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,
                CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,

                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA256,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA
            )
            .build()
        // The logging interceptor is added before SSLHandshakeInterceptor, so it sees each request
        // first in the application interceptor chain.
        val client = OkHttpClient
            .Builder()
            .addInterceptor(logging)
            .connectionSpecs(listOf(spec))
            .addInterceptor(SSLHandshakeInterceptor())
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl("https://secure-test.gateway.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        service = retrofit.create(DPService::class.java)
        // This second Retrofit instance reuses the same client, so both services share its
        // connection pool and TLS rules.
        val binRetrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(fr.elvafen.leduff.BuildConfig.BIN_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        binService = binRetrofit.create(DPBinService::class.java)
    }

    fun paymentOperation(
        url: String,
        params: Map<String, Any>,
        callback: Consumer<ResultCompat<DPResult>>
    ) {
        // The coroutine is not bound to any caller's lifecycle, so the callback still fires after
        // the request ends.
        GlobalScope.launch(Dispatchers.IO) {
            // Any Throwable thrown by the call or by await, such as a network or HTTP error,
            // becomes a failure result instead of escaping the coroutine.
            val result: ResultCompat<DPResult> = try {
                val dpResult = service
                    .payentOperationAsync(url, params)
                    .await()
                ResultCompat.success(dpResult)
            } catch (t: Throwable) {
                ResultCompat.failure(t)
            }
            // The callback runs on the main thread, so it may touch UI code directly.
            withContext(Dispatchers.Main) {
                callback.accept(result)
            }
        }
    }

    /**
     * Any failure, such as a network or HTTP error, is swallowed and returned as null, so callers
     * get no error detail.
     */
    suspend fun queryBinApi(bin: CharSequence): DPBinResponse? {
        return try {
            binService
                .queryBrandsAsync(bin)
                .await()
        } catch (t: Throwable) {
            null
        }
    }

    companion object {
        @JvmStatic
        val instance = DPServiceManager()
    }

}
