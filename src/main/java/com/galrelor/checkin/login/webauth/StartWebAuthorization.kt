/*
 * Runs the whole web login as a cold Flow of AuthState values. The steps run in a fixed order:
 * report that the code is awaited, resolve the selected business id, get the auth code through the
 * browser, report that the token is awaited, exchange the code, dispose the service, then convert
 * and store the token before reporting Success. An AuthException from any step becomes Cancelled
 * or Error, and other exceptions leave the flow.
 */
package com.galrelor.checkin.login.webauth

import androidx.activity.result.ActivityResultRegistry
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.login.IAuthRepository
import com.galrelor.checkin.login.OAuthAccessToken
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

@Singleton
class StartWebAuthorization @Inject constructor(
    private val getAuthCode: GetAuthCode,
    private val getAuthTokenForAuthCode: GetAuthTokenForAuthCode,
    @Named("identity")
    private val authRepository: IAuthRepository,
    private val getSelectedBusiness: GetSelectedBusiness
) {
    operator fun invoke(
        authService: AuthorizationService,
        registry: ActivityResultRegistry
    ): Flow<AuthState> =
        flow {
            try {
                emit(AuthState.AwaitingAuthCode)
                // single() needs the business flow to emit exactly one value, and its failures are
                // not AuthException. A null business or a null id ends the flow with the "No site
                // selected" error.
                val id = getSelectedBusiness().single()?.id
                    ?: throw AuthException("No site selected")
                val authorizationResponse = getAuthCode(authService, registry, id)

                emit(AuthState.AwaitingAuthToken)
                val tokenResponse = getAuthTokenForAuthCode(authService, authorizationResponse)

                // Once disposed, the same AuthorizationService cannot be used for another login
                // attempt.
                authService.dispose()

                val oAuthToken = tokenResponse.toOAuthToken()
                authRepository.storeAccessToken(oAuthToken)
                emit(AuthState.Success)

            } catch (e: AuthException) {
                // A user-cancelled flow becomes Cancelled, and every other AuthException becomes
                // Error.
                if (e.cause == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW) {
                    emit(AuthState.Cancelled)
                } else {
                    emit(AuthState.Error(e))
                }
            }
        }

    private fun TokenResponse.toOAuthToken(): OAuthAccessToken =
        OAuthAccessToken().also { token ->
            token.accessToken = this.accessToken
            token.refreshToken = this.refreshToken
            // The expiration time is absolute epoch milliseconds, so it is converted to seconds
            // remaining and truncated. For example, 3,600,500 ms ahead gives 3600. Without an
            // expiration time, the default is used.
            token.expiresIn = this.accessTokenExpirationTime
                ?.let { TimeUnit.MILLISECONDS.toSeconds(it - System.currentTimeMillis()) } ?: EXPIRES_IN_DEFAULT
            token.tokenType = this.tokenType
        }

    companion object {
        /**
         * 12 × 3600 = 43,200 seconds, which is 12 hours.
         */
        private const val EXPIRES_IN_DEFAULT = 12L * 3600L
    }
}
