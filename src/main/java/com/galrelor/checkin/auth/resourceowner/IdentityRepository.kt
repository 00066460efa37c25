/*
 * Implements login and logout against the identity token endpoint: logIn looks up the current
 * business, sends its id with the credentials and stores the returned token, while logged-in state
 * is read from a separate IAuthTokenStorage that logOut clears together with the token storage.
 */
package com.galrelor.checkin.auth.resourceowner

import com.galrelor.android.auth.okhttp.data.remote.mapper.toDomain
import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.checkin.auth.MbAuthApi
import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.login.IAuthRepository
import com.galrelor.checkin.login.IAuthTokenStorage
import com.galrelor.checkin.login.LoginCredentials
import com.galrelor.checkin.login.OAuthAccessToken
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.single

@Singleton
class IdentityRepository @Inject constructor(
    @Named("identity") private val authApi: MbAuthApi,
    private val businessRepository: IBusinessRepository,
    @Named("identity") private val tokenStorage: AccessTokenStorage,
    private val authTokenStorage: IAuthTokenStorage,
    @Named("auth_header") private val authHeader: String,
    @Named("user_agent_header") private val userAgent: String
) : IAuthRepository {
    override suspend fun logIn(credentials: LoginCredentials): Boolean {
        // single() requires the business flow to emit exactly one value; a null business gives a
        // null subscriber id.
        val businessId = businessRepository.getBusiness().single()?.id
        val accessToken = authApi
            .logIn(authHeader, userAgent, credentials, businessId)
            .toDomain()
        // The token is stored even when its access token is blank, and the result is true only for
        // a non-blank access token.
        tokenStorage.token = accessToken
        return accessToken.accessToken?.isNotBlank() == true
    }

    override suspend fun isLoggedIn() = authTokenStorage.get() != null

    override suspend fun logOut() {
        tokenStorage.token = null
        authTokenStorage.set(null)
    }

    override suspend fun storeAccessToken(token: OAuthAccessToken) {
        return authTokenStorage.set(token)
    }

    override suspend fun getUserId(): String? = null
}
