/*
 * Converts tokens both ways between OAuthAccessToken and the auth library's AccessToken, passing
 * fields by position; a null expiry becomes zero.
 */
package com.galrelor.checkin.providers

import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import com.galrelor.checkin.login.OAuthAccessToken

fun OAuthAccessToken.toModel(): AccessToken {
    return AccessToken(accessToken,expiresIn.toInt(),refreshToken,scope,tokenType,timestamp)
}

fun AccessToken.toModel(): OAuthAccessToken {
    return OAuthAccessToken(accessToken,expiresIn?.toLong() ?: 0L,refreshToken,scope,tokenType,authTime)
}
