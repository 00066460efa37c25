/*
 * Contract for renewing an access token: an implementation exposes its token endpoint URL and
 * turns an outdated token into a nullable result, possibly blocking.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult
import com.galrelor.android.auth.okhttp.domain.model.AccessToken

interface RefreshTokenStrategy {
    val tokenServiceUrl: String?

    @Throws(InterruptedException::class)
    fun refreshToken(outdatedToken: AccessToken?): TokenResult?
}
