/*
 * Converts access tokens both ways between the login OAuthAccessToken and the auth library's
 * AccessToken, field by field. expiresIn narrows from Long to Int in one direction, and a null
 * expiresIn becomes 0L in the other.
 */
@file:JvmName("AuthModuleKt")

package com.galrelor.checkin.di

import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import com.galrelor.checkin.login.OAuthAccessToken

fun OAuthAccessToken.toModel(): AccessToken = AccessToken(
    accessToken = accessToken,
    expiresIn = expiresIn.toInt(),
    refreshToken = refreshToken,
    scope = scope,
    tokenType = tokenType,
    authTime = timestamp
)

fun AccessToken.toModel(): OAuthAccessToken = OAuthAccessToken(
    accessToken = accessToken,
    expiresIn = expiresIn?.toLong() ?: 0L,
    refreshToken = refreshToken,
    scope = scope,
    tokenType = tokenType,
    timestamp = authTime
)
