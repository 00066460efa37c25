/*
 * Builds the AuthenticationInterceptor that attaches and refreshes OAuth tokens, implemented as a
 * zero-argument function so it can be handed straight to lazy. invoke resolves the "public_v5"
 * OkHttpClient from scope, wraps it in a request queue, combines token storage, refresh strategy,
 * a ReauthRequest and a 15-minute duration into OAuthTokenParam, then layers OAuthDataService and
 * the interceptor on top.
 */
package com.galrelor.checkin.providers

import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor.AuthenticationInterceptor
import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.requestQueue
import com.galrelor.android.auth.okhttp.domain.interactor.OAuthDataService
import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.android.auth.okhttp.domain.interactor.param.OAuthTokenParam
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenStrategy
import com.galrelor.checkin.login.IReauthenticator

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal class AuthInterceptorFactory(
    private val accessTokenStorage: AccessTokenStorage,
    private val refreshTokenStrategy: RefreshTokenStrategy,
    private val reauthenticator: IReauthenticator
) : () -> AuthenticationInterceptor {

    override fun invoke(): AuthenticationInterceptor {
        // Resolved at invoke time, not construction time, so the named client only has to exist in
        // scope when the interceptor is first needed.
        val client: OkHttpClient = scope.getSingle("public_v5")

        val queue = requestQueue(client)

        val tokenParam = OAuthTokenParam(
            accessTokenStorage,
            refreshTokenStrategy,
            ReauthRequest(reauthenticator),
            15L,
            TimeUnit.MINUTES
        )

        val dataService = OAuthDataService(tokenParam, queue)

        return AuthenticationInterceptor(dataService)
    }
}
