/*
 * Wraps a grant_type string in an inline value class, with shared instances for the standard OAuth
 * grant types; asMap yields the single grant_type form field.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

@Suppress("UnnecessaryInheritance")
@JvmInline
value class GrantType(val value: String) {
    fun asMap(): Map<String, Any> = mapOf("grant_type" to value)

    companion object Companion {
        @JvmStatic
        val Password = GrantType("password")

        @JvmStatic
        val ClientCredentials = GrantType("client_credentials")

        @JvmStatic
        val Refresh = GrantType("refresh_token")

        @JvmStatic
        val AuthorizationCode = GrantType("authorization_code")
    }
}
