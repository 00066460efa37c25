package com.galrelor.checkin.login

/**
 * Stores the OAuth access token.
 */
interface IAuthTokenStorage {
    /**
     * Null means no token has been stored yet.
     */
    suspend fun get(): OAuthAccessToken?

    suspend fun set(token: OAuthAccessToken?)
}
