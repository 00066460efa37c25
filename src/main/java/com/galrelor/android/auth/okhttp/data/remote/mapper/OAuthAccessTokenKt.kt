/*
 * Copies the snake_case wire fields of an OAuthAccessToken one-to-one into the domain AccessToken,
 * with no conversion or validation of any value.
 */
package com.galrelor.android.auth.okhttp.data.remote.mapper

import com.galrelor.android.auth.okhttp.data.remote.result.OAuthAccessToken
import com.galrelor.android.auth.okhttp.domain.model.AccessToken

internal fun OAuthAccessToken.toDomain(): AccessToken =
    AccessToken(
        accessToken = access_token,
        expiresIn = expires_in,
        refreshToken = refresh_token,
        scope = scope,
        tokenType = token_type,
    )
