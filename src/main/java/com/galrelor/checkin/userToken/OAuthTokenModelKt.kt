/*
 * Maps tokens to and from stored rows, carrying the timestamp both ways.
 */
@file:JvmName("OAuthTokenModelKt")

package com.galrelor.checkin.userToken

import com.galrelor.checkin.login.OAuthAccessToken

fun OAuthAccessToken.toModel(): OAuthTokenModel {
    // A token whose accessToken is null throws NullPointerException here. The timestamp is set
    // afterwards because the constructor does not take it.
    return OAuthTokenModel(accessToken!!, expiresIn, refreshToken, scope, tokenType).also { it.timestamp = timestamp }
}
fun OAuthTokenModel.toModel() = OAuthAccessToken(accessToken, expiresIn, refreshToken, scope, tokenType, timestamp)
