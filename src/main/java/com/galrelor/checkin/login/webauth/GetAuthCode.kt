/*
 * Opens the OpenID authorization screen through an ActivityResultRegistry and suspends until it
 * returns, then turns the returned Intent into an AuthorizationResponse or throws AuthException.
 * GetOpenIdAuthIntent supplies the intent. launchAuth registers a one-shot launcher and resumes
 * the coroutine with the ActivityResult. toAuthResponse then reads the result's extras to pick
 * between response and failure.
 */
package com.galrelor.checkin.login.webauth

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

@Singleton
class GetAuthCode @Inject constructor(
    private val getOpenIdAuthIntent : GetOpenIdAuthIntent
) {

    private val contract: ActivityResultContract<Intent, ActivityResult> = ActivityResultContracts.StartActivityForResult()

    suspend operator fun invoke(authService : AuthorizationService,
                       registry : ActivityResultRegistry,
                       subscriberId : String) : AuthorizationResponse {
        val authIntent = getOpenIdAuthIntent(authService, subscriberId)
        return launchAuth(registry, authIntent)
    }

    private suspend fun launchAuth(
        registry: ActivityResultRegistry,
        authIntent: Intent
    ): AuthorizationResponse {
        val result = suspendCancellableCoroutine { continuation ->
            // Guards against resuming the continuation more than once
            val called = AtomicBoolean(false)
            // Declared before registering so the result callback can reach the launcher and
            // unregister it.
            var launcher : ActivityResultLauncher<Intent>? = null
            launcher = registry.register("WebBasedAuth", contract) { result ->
                launcher?.unregister()
                if (called.compareAndSet(false, true)) {
                    continuation.resume(result)
                }
            }
            // If the caller is cancelled before a result arrives, the launcher is removed so the
            // registration does not outlive the coroutine.
            continuation.invokeOnCancellation {
                launcher?.unregister()
            }
            // Launching happens only after the cancellation handler is in place, so a cancellation
            // at any point is covered.
            launcher.launch(authIntent)
        }
        return toAuthResponse(result.data)
    }

    private fun toAuthResponse(intent: Intent?): AuthorizationResponse {
        // A result with no data Intent is treated as a failure rather than a missing response.
        intent ?: throw AuthException("Authorization result data was null")
        // The response extra is checked first, so an intent carrying both extras yields a
        // response.
        return if (intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
            extractAuthResponse(intent)
        } else if (intent.hasExtra(AuthorizationException.EXTRA_EXCEPTION)) {
            throw extractAuthException(intent)
        } else {
            throw AuthException("Unknown error")
        }
    }

    /**
     * Returns rather than throws the exception so that toAuthResponse does the throwing, and any
     * parsing failure becomes its wrapped cause.
     */
    private fun extractAuthException(intent: Intent): AuthException {
        return try {
            val readException = AuthorizationException.fromIntent(intent)
            if (readException != null) {
                AuthException("Authorization failed", readException)
            } else {
                AuthException("AuthorizationException was null")
            }
        } catch (e : Throwable) {
            AuthException("Error processing auth response", e)
        }
    }

    private fun extractAuthResponse(intent: Intent): AuthorizationResponse {
        return try {
            val readResponse = AuthorizationResponse.fromIntent(intent)
            // A null response throws here, and the catch below rewraps it, so callers see it as
            // the cause of "Error processing auth response".
            readResponse ?: throw AuthException("AuthorizationResponse was null")
        } catch (e : Throwable) {
            throw AuthException("Error processing auth response", e)
        }
    }
}
