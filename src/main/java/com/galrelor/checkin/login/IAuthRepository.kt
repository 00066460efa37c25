package com.galrelor.checkin.login

/**
 * TODO: where to put information about whether we're logged in.
 */
interface IAuthRepository {
    suspend fun isLoggedIn(): Boolean

    /**
     * @return The user ID
     */
    @Deprecated(message = "We are not guaranteed access to this in the future. Will remove once we move settings")
    suspend fun getUserId(): String?

    suspend fun logOut()

    /**
     * Returns false on failure rather than throwing, as LogIn passes this result straight back.
     */
    suspend fun logIn(credentials: LoginCredentials): Boolean

    /**
     * Stores the access token; GetIsLoggedIn relies on isLoggedIn for auth state.
     */
    suspend fun storeAccessToken(token: OAuthAccessToken)
}
