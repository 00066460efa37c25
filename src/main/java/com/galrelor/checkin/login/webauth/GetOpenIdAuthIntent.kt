/*
 * Builds the browser intent that starts OpenID authorization. It gets the request for the
 * subscriber from GetAuthorizationRequest and has the AuthorizationService wrap it in a Custom
 * Tabs intent. Every failure is rethrown as AuthException, with a message that tells apart a
 * missing browser, a disposed service and any other error.
 */
package com.galrelor.checkin.login.webauth

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthorizationService

/**
 * Returns the [Intent] that starts the chain of redirects needed to handle the
 * OpenId Authentication flow.
 */
@Singleton
class GetOpenIdAuthIntent @Inject constructor(
    private val getAuthorizationRequest: GetAuthorizationRequest
) {
    suspend operator fun invoke(
        authService: AuthorizationService,
        subscriberId: String
    ): Intent =
        try {
            val authorizationRequest = getAuthorizationRequest(subscriberId)
            authService.getAuthorizationRequestIntent(
                authorizationRequest,
                customTabsIntent()
            )
        } catch (e: ActivityNotFoundException) {
            throw AuthException("No compatible browsers found", e)
        } catch (e: IllegalStateException) {
            val message = e.message.orEmpty()
            // The cases are told apart only by the message text, so any IllegalStateException
            // whose message lacks "disposed" gets the generic message.
            if (message.contains("disposed"))
                throw AuthException("AuthService has already been disposed", e)
            else
                throw AuthException("Error creating authorization intent", e)
        } catch (t: Throwable) {
            // This is the fallback, so an exception from getAuthorizationRequest, even an
            // AuthException, becomes the cause of a new AuthException.
            throw AuthException("Error creating authorization intent", t)
        }

    /**
     * setShowTitle(true) shows the page title in the custom tab's toolbar.
     */
    private fun customTabsIntent(): CustomTabsIntent =
        CustomTabsIntent.Builder().setShowTitle(true).build()
}
