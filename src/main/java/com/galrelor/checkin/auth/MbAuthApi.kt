/*
 * Wraps the Retrofit AuthApi built from the ApiWrapper's retrofit instance, turning login
 * credentials and refresh tokens into the request shapes the token endpoint expects.
 */
package com.galrelor.checkin.auth

import com.google.gson.Gson
import com.galrelor.android.auth.okhttp.data.remote.result.OAuthAccessToken
import com.galrelor.checkin.common.ApiWrapper
import com.galrelor.checkin.login.LoginCredentials
import okhttp3.OkHttpClient

/**
 * Methods for OAuth2 authorization against MB service
 */
class MbAuthApi(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    gson: Gson
) : ApiWrapper(okHttpClient, baseUrl, gson) {
    /**
     * Created once per wrapper and reused by both calls.
     */
    private val authApi = retrofit.create(AuthApi::class.java)

    /**
     * Builds a password grant with the fixed SCOPE; subscriberId is passed through as given and
     * may be null.
     */
    suspend fun logIn(
        authHeader: String,
        userAgent: String,
        credentials: LoginCredentials,
        subscriberId: String? = null
    ): OAuthAccessToken =
        authApi.logIn(
            authHeader,
            userAgent,
            SubscriberPasswordRequest(
                credentials.username,
                credentials.password,
                SCOPE,
                subscriberId
            )
        )

    /**
     * Sends the refresh token as a form body with grant_type refresh_token; no scope is included.
     */
    suspend fun refresh(
        authHeader: String,
        userAgent: String,
        refreshToken: String
    ): OAuthAccessToken =
        authApi.refresh(
            authHeader,
            userAgent,
            mapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to refreshToken
            )
        )

    companion object {
        const val SCOPE = "urn:mboframeworkapi"
    }
}
