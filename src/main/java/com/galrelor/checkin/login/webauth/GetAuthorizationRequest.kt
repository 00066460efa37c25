/*
 * Builds the AppAuth AuthorizationRequest for one subscriber. It looks up the customer account and
 * the service configuration, then fills a builder with client id, the "code" response type,
 * redirect URI, scope, a login prompt and extra query parameters.
 */
package com.galrelor.checkin.login.webauth

import android.net.Uri

import com.galrelor.checkin.common.EndpointModifier
import com.galrelor.checkin.login.GetUniversalCustomerAccount

import javax.inject.Inject
import javax.inject.Singleton

import net.openid.appauth.AuthorizationRequest

@Singleton
class GetAuthorizationRequest @Inject constructor(
    private val getAuthorizationServiceConfiguration : GetAuthorizationServiceConfiguration,
    private val getUniversalCustomerAccount : GetUniversalCustomerAccount
) {

    suspend operator fun invoke(subscriberId: String): AuthorizationRequest {
        val customer = getUniversalCustomerAccount(subscriberId)
        val serviceConfig = getAuthorizationServiceConfiguration()
        val builder = AuthorizationRequest.Builder(
            serviceConfig,
            EndpointModifier.endpoint.clientId,
            "code",
            Uri.parse(EndpointModifier.endpoint.baseUrl.authV2Redirect)
        )
        builder.setScope(EndpointModifier.endpoint.oauthScope)
        // The OpenID "login" prompt asks the server to show its login page even when a session
        // already exists.
        builder.setPrompt("login")

        val additionalParameters = mutableMapOf(
            "staff" to "true",
            "subscriberId" to subscriberId
        )
        // The customer lookup may return null, and then only staff and subscriberId are sent. For
        // example, a customer with regionId 7 adds customerAccountId plus regionId "7", giving
        // four parameters.
        if (customer != null) {
            additionalParameters["customerAccountId"] = customer.id

            if (customer.regionId != null) {
                additionalParameters["regionId"] = customer.regionId.toString()
            }
        }
        builder.setAdditionalParameters(additionalParameters)

        return builder.build()
    }
}
