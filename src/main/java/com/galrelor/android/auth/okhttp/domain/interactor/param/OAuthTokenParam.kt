/*
 * Bundles the client configuration, the token storage and the handlers that OAuthDataService calls
 * when renewing tokens and checking responses. Reading or writing token goes straight to
 * storageDelegate.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.domain.interactor.result.OAuth2Error
import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration

import java.util.concurrent.TimeUnit

import okhttp3.Response

/**
 * Defaults are built from clientConfiguration when the object is made. The grant factory turns a
 * stored refresh token into a RefreshTokenGrant with the configured scope, or throws HttpException
 * 401 when there is none.
 */
data class OAuthTokenParam(
    val clientConfiguration: ClientConfiguration,
    val storageDelegate: AccessTokenStorage,
    val onTokenDroppedListener: () -> Unit,
    val refreshBuffer: Long,
    val refreshBufferUnits: TimeUnit,
    val refreshTokenGrantFactory: RefreshTokenGrantFactory =
        clientConfiguration.toRefreshTokenGrantFactory(),
    val tokenErrorHandler: (Exception) -> OAuth2Error = defaultTokenErrorHandler,
    val resourceErrorHandler: (Response) -> Boolean = statusCodeResourceErrorHandler,
    val scopeValidationHandler: (TokenGrant, TokenResult.Success) -> TokenResult =
        clientConfiguration.validateScope
) : AccessTokenStorage by storageDelegate
