/*
 * Builds the Authorization header name and its Basic credential value from an OAuth client id and
 * secret.
 */
package com.galrelor.android.auth.okhttp.domain.model

object OAuthBasicToken {

    // OAuth 2.0
    const val OAUTH_HEADER_KEY = "Authorization"

    fun basicHeader(oAuthClientId: String, oAuthSecret: String): Pair<String, String> {
        return OAUTH_HEADER_KEY to okhttp3.Credentials.basic(oAuthClientId, oAuthSecret)
    }
}
