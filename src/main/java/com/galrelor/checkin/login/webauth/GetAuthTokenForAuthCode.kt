/*
 * Exchanges an authorization code for tokens. It builds the token request from the
 * AuthorizationResponse and suspends until AppAuth's performTokenRequest callback delivers a
 * TokenResponse, or a failure wrapped in AuthException.
 */
package com.galrelor.checkin.login.webauth

import com.galrelor.checkin.common.EndpointModifier

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.TokenResponse

@Singleton
class GetAuthTokenForAuthCode @Inject constructor() {

    suspend operator fun invoke(authService: AuthorizationService, response : AuthorizationResponse): TokenResponse {
        return fetchTokenResponse(authService, response)
    }

    private suspend fun fetchTokenResponse(
        authService : AuthorizationService,
        authResponse : AuthorizationResponse
    ): TokenResponse {
        // suspendCoroutine is not cancellable, so the caller stays suspended until the callback
        // fires.
        return suspendCoroutine { continuation ->
            val request = authResponse.createTokenExchangeRequest()
            // The client secret is sent in the POST body through ClientSecretPost.
            authService.performTokenRequest(request, ClientSecretPost(EndpointModifier.endpoint.authV2Secret)) { tokenResponse, exception ->
                authService.dispose()
                if (exception != null) continuation.resumeWithException(exception = AuthException("Failed to exchange auth code for token", exception))
                else if (tokenResponse == null) continuation.resumeWithException(exception = AuthException("Token Response was unexpectedly null"))
                else continuation.resume(tokenResponse)
            }
        }
    }
}
