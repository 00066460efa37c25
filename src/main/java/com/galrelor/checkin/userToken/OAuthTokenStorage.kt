/*
 * Holds the single OAuth token for the login layer in the Room database, converting through the
 * toModel mappers. Unlike the user storage, get is a suspend call that returns the token directly
 * rather than a flow.
 */
package com.galrelor.checkin.userToken

import com.galrelor.checkin.CheckinAuthRoomDatabase
import com.galrelor.checkin.login.IAuthTokenStorage
import com.galrelor.checkin.login.OAuthAccessToken

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OAuthTokenStorage @Inject constructor(
    private val database: CheckinAuthRoomDatabase
) : IAuthTokenStorage {
    override suspend fun get(): OAuthAccessToken? {
        return database.oauthTokenDao().get()?.toModel()
    }

    // Replaces any stored token; a null token just clears the table.
    override suspend fun set(token: OAuthAccessToken?) {
        database.oauthTokenDao().run {
            // After the clear, a token without an accessToken makes toModel throw, so the table is
            // left empty.
            clear()
            token?.let {
                database.oauthTokenDao().add(it.toModel())
            }
        }
    }
}
