/*
 * Fetches the OpenID Connect provider's discovery document from the auth base URL and returns it
 * from a suspending call. invoke turns AppAuth's callback-based fetchFromUrl into a coroutine with
 * suspendCoroutine, and fetchAuthConfiguration resumes that continuation once per callback. Errors
 * thrown directly and errors reported through the callback both reach the caller as AuthException.
 */
package com.galrelor.checkin.login.webauth

import android.net.Uri
import com.galrelor.checkin.common.EndpointModifier
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.connectivity.ConnectionBuilder

/**
 * Returns an [AuthorizationServiceConfiguration] object, which is needed to create the
 * authorization request/authorization token request. Fetches it from the discovery
 * endpoint of the OpenID Connect provider.
 */
@Singleton
class GetAuthorizationServiceConfiguration @Inject constructor(
    private val connectionBuilder: ConnectionBuilder
) {
    private val discoverUri = Uri.parse(EndpointModifier.endpoint.baseUrl.authV2).buildUpon()
        .appendPath(".well-known")
        .appendPath("openid-configuration")
        .build()

    suspend operator fun invoke(): AuthorizationServiceConfiguration =
        suspendCoroutine { continuation ->
            try {
                fetchAuthConfiguration(continuation)
            } catch (t: Throwable) {
                // This only handles exceptions thrown while the fetch is being started; failures
                // that happen later arrive through the callback instead.
                continuation.resumeWithException(
                    AuthException("Error fetching Auth Service Configuration", t)
                )
            }
        }

    private fun fetchAuthConfiguration(
        continuation: Continuation<AuthorizationServiceConfiguration>
    ) {
        AuthorizationServiceConfiguration.fetchFromUrl(discoverUri, { config, ex ->
            when {
                // The exception is checked first, so an error wins even if a config object is also
                // present; having neither counts as an empty response.
                ex != null -> continuation.resumeWithException(
                    AuthException("Error fetching Auth Service Configuration", ex)
                )
                config != null -> continuation.resume(config)
                else -> continuation.resumeWithException(
                    AuthException("OpenId configuration request returned empty response")
                )
            }
        }, connectionBuilder)
    }
}
