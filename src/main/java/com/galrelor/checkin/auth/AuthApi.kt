/*
 * Declares the Retrofit calls to the token endpoint: logIn posts a SubscriberPasswordRequest as
 * the request body, while refresh posts form-encoded fields; both send the Authorization and
 * user-agent headers and return an OAuthAccessToken.
 */
package com.galrelor.checkin.auth

import com.galrelor.android.auth.okhttp.data.remote.result.OAuthAccessToken
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Methods for OAuth2 authorization
 */
internal interface AuthApi {
    @POST(ISSUE_TOKEN_PATH)
    suspend fun logIn(
        @Header("Authorization") authHeader: String,
        @Header("user-agent") userAgent: String,
        @Body credentials: SubscriberPasswordRequest
    ): OAuthAccessToken

    /**
     * FormUrlEncoded turns each entry of the map into a form field.
     */
    @FormUrlEncoded
    @POST(ISSUE_TOKEN_PATH)
    suspend fun refresh(
        @Header("Authorization") authHeader: String,
        @Header("user-agent") userAgent: String,
        @FieldMap refreshBody: Map<String, String>
    ): OAuthAccessToken

    companion object {
        const val ISSUE_TOKEN_PATH = "connect/token"
    }
}
