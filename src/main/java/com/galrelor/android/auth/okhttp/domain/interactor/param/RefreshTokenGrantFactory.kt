package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.domain.interactor.result.HttpException
import com.galrelor.android.auth.okhttp.domain.model.AccessToken

/**
 * Factory that handles creating a [TokenGrant] based on a previous token.
 * Used by [OAuthTokenParam.refreshTokenGrantFactory].
 */
fun interface RefreshTokenGrantFactory {
    /**
     * Generate a valid [TokenGrant] based on the provided expired token.
     */
    @Throws(HttpException::class)
    fun refreshTokenGrant(outdatedToken: AccessToken?): TokenGrant
}
