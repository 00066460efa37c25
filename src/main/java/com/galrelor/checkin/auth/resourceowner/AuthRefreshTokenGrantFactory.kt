/*
 * Builds the refresh grant from the stored token's refresh token, or throws an HttpException with
 * status 401 when the token or its refresh token is missing, so a refresh without one fails as
 * unauthorized.
 */
package com.galrelor.checkin.auth.resourceowner

import com.galrelor.android.auth.okhttp.data.remote.param.RefreshTokenGrant
import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenGrantFactory
import com.galrelor.android.auth.okhttp.domain.interactor.result.HttpException
import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import javax.inject.Inject

internal class AuthRefreshTokenGrantFactory @Inject constructor() : RefreshTokenGrantFactory {
    @Throws(HttpException::class)
    override fun refreshTokenGrant(outdatedToken: AccessToken?): TokenGrant =
        outdatedToken?.refreshToken?.let {
            RefreshTokenGrant(it, null)
        } ?: throw HttpException(
            401,
            "text/plain", "No refresh token stored"
        )
}
