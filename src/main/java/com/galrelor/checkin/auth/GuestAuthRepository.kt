/*
 * Implements IAuthRepository for guests. logIn calls the auth API with a fixed header and user
 * agent, maps the reply to a domain token and keeps it in the shared token storage. Log-out, token
 * storing and user ID do nothing or return null.
 */
package com.galrelor.checkin.auth

import com.galrelor.android.auth.okhttp.data.remote.mapper.toDomain
import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.checkin.login.IAuthRepository
import com.galrelor.checkin.login.LoginCredentials
import com.galrelor.checkin.login.OAuthAccessToken

class GuestAuthRepository(
    private val authApi: MbAuthApi,
    private val tokenStorage: AccessTokenStorage,
    private val authHeader: String,
    private val userAgent: String
) : IAuthRepository {

    /**
     * The mapped token is stored even when its access token is null or blank, so isLoggedIn, which
     * only checks for a stored token, can return true after this returned false.
     */
    override suspend fun logIn(credentials: LoginCredentials): Boolean {
        val result = authApi.logIn(authHeader, userAgent, credentials)
        val domainModel = result.toDomain()
        tokenStorage.token = domainModel
        return !domainModel.accessToken.isNullOrBlank()
    }

    override suspend fun logOut() {
        // no-op
    }

    override suspend fun isLoggedIn(): Boolean {
        val token = tokenStorage.token
        return token != null
    }

    override suspend fun storeAccessToken(token: OAuthAccessToken) {
        // no-op
    }

    override suspend fun getUserId(): String? {
        return null
    }

}
