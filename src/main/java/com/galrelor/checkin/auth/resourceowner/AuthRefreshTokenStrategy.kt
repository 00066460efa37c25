/*
 * Renews a token by calling MbAuthApi.refresh with fixed auth and user-agent headers, blocking the
 * calling thread until the suspend call ends. A successful response is mapped to the domain token.
 * Any exception becomes a TokenResult error, and Retrofit HTTP failures are converted to the
 * library's HttpException.
 */
package com.galrelor.checkin.auth.resourceowner

import com.galrelor.android.auth.okhttp.data.remote.mapper.toDomain
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenStrategy
import com.galrelor.android.auth.okhttp.domain.interactor.result.HttpException
import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult
import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import com.galrelor.checkin.auth.MbAuthApi

import kotlinx.coroutines.runBlocking

import okhttp3.HttpUrl.Companion.toHttpUrl

class AuthRefreshTokenStrategy(
    baseUrl: String,
    private val authApi: MbAuthApi,
    private val authHeader: String,
    private val userAgent: String
) : RefreshTokenStrategy {
    /**
     * Appends connect/token to the base URL; toHttpUrl throws at construction if baseUrl is not a
     * valid http or https URL.
     */
    override val tokenServiceUrl: String? = baseUrl.toHttpUrl().newBuilder()
        .addPathSegments("connect/token")
        .build().toString()

    @Throws(InterruptedException::class)
    override fun refreshToken(outdatedToken: AccessToken?): TokenResult {
        outdatedToken?.refreshToken?.let {
            // runBlocking bridges the suspend API to this synchronous method; the return exits
            // refreshToken with the block's result.
            return runBlocking {
                try {
                    val token = authApi.refresh(authHeader, userAgent, it)
                    TokenResult.success(token.toDomain())
                } catch (e: Exception) {
                    // Keeps status code, error content type and body text; a missing response or
                    // body yields empty strings.
                    val error = if (e is retrofit2.HttpException) {
                        HttpException(e.code(), e.response()?.errorBody()?.contentType()?.toString().orEmpty(), e.response()?.errorBody()?.string().orEmpty())
                    } else e
                    TokenResult.Error(error)
                }
            }
        }
        // Reached when the token or its refresh token is null.
        return TokenResult.error(IllegalStateException("No refresh token stored."))
    }
}
