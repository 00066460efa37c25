/*
 * Space-separated OAuth/OpenID scope strings. One is a production set and one a development set,
 * whose API scopes end in a Dev suffix.
 */
package com.galrelor.checkin.common

@Suppress("unused")
internal enum class Scope(val value: String) {
    Production(
        value = "openid profile email offline_access Mindbody.Api.Public.v5 Mindbody.Api.Rest Mindbody.Mobile.BusinessGateway Mindbody.Microservice.UserApiGateway"
    ),

    Development(
        value = "openid profile email offline_access Mindbody.Api.Public.v5.Dev Mindbody.Api.Rest.Dev Mindbody.Mobile.BusinessGateway.Dev Mindbody.Microservice.UserApiGateway.Dev"
    )
}
