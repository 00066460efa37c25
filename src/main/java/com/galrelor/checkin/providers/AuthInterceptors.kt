package com.galrelor.checkin.providers

import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor.AuthenticationInterceptor
import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenStrategy
import com.galrelor.checkin.login.IReauthenticator

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

/**
 * Adds Content-Type for UTF-8 XML and the given User-Agent to every request; addHeader appends, so
 * existing values for these names are kept alongside.
 */
fun identityHeadersInterceptor(userAgent: String) = Interceptor { chain ->
    val request = chain.request().newBuilder()
        .addHeader("Content-Type", "text/xml; charset=utf-8")
        .addHeader("User-Agent", userAgent)
        .build()

    return@Interceptor chain.proceed(request)
}

// Prepends the XML declaration to outgoing SOAP request bodies.
fun soapPrefixingInterceptor() = object : Interceptor {
    private val SOAP_PREFIX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"

    // The whole body is written into a buffer and read as UTF-8 to test for the envelope marker,
    // so bodies are fully held in memory; a request without a body proceeds untouched.
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            val str = buffer.readUtf8()

            // Only SOAP envelopes get the prefix; other requests pass through unchanged
            if (str.contains("<soap:Envelope")) {
                // The rebuilt body keeps the original content type and contains the declaration
                // followed by the original text.
                val request = chain.request().newBuilder().post(
                    RequestBody.create(
                        it.contentType(),
                        "${SOAP_PREFIX}${str}"
                    )
                ).build()

                return chain.proceed(request)
            }
        }

        return chain.proceed(chain.request())
    }
}

/**
 * Lets requests that already carry an Authorization header through unchanged and sends all others
 * through the token-handling interceptor.
 */
fun identityRefreshInterceptor(
    accessTokenStorage: AccessTokenStorage,
    refreshTokenStrategy: RefreshTokenStrategy,
    reauthenticator: IReauthenticator
) = object : Interceptor {
    // Kotlin's default lazy is synchronized, so the factory runs once, on the first request
    // lacking Authorization, even under concurrent calls.
    private val authInterceptorDelegate: Lazy<AuthenticationInterceptor> =
        lazy(
            AuthInterceptorFactory(
                accessTokenStorage,
                refreshTokenStrategy,
                reauthenticator
            )
        )

    private val authInterceptor: AuthenticationInterceptor
        get() = authInterceptorDelegate.value

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (chain.request().headers.get("Authorization") != null) {
            chain.proceed(chain.request())
        } else {
            authInterceptor.intercept(chain)
        }
    }
}
