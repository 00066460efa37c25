/*
 * Builds one Endpoint per index of the build-config arrays, taking its name, secrets, client id
 * and base URLs from the same index. The name must be Production or Development, or initializing
 * the list throws IllegalStateException. The other arrays must be at least as long as
 * AUTH_V1_SECRETS.
 */
package com.galrelor.checkin.common

import com.galrelor.checkin.BuildConfig

class Endpoint(val name: String, val authV1Secret: String, val oauthScope: String, val authV2Secret: String, val baseUrl: BaseUrl, val clientId: String)

val availableEndpoints = BuildConfig.AUTH_V1_SECRETS.indices.map {
    Endpoint(BuildConfig.API_NAMES[it], BuildConfig.AUTH_V1_SECRETS[it],
             when (BuildConfig.API_NAMES[it]) {
                "Production" -> Pair(BaseUrl.Production, Scope.Production)
                "Development" -> Pair(BaseUrl.Development, Scope.Development)
                else -> throw IllegalStateException()
            }.let { it.second.value }, BuildConfig.AUTH_V2_SECRETS[it],
             when (BuildConfig.API_NAMES[it]) {
                "Production" -> BaseUrl.Production
                "Development" -> BaseUrl.Development
                else -> throw IllegalStateException()
            }, BuildConfig.CLIENT_IDS[it])
}
