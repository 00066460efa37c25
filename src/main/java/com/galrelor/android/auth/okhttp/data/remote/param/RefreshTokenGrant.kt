/*
 * Token grant for the refresh flow: grant_type is refresh_token, and the refresh token itself is
 * added to the base parameter map.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

internal open class RefreshTokenGrant @JvmOverloads constructor(
    val refresh_token: String,
    scope: String? = null,
    additionalParameters: Map<String, Any> = emptyMap(),
) : TokenGrant(
    GrantType.Refresh,
    scope = scope,
    additionalParameters = additionalParameters,
) {
    override fun asMap(): Map<String, Any> {
        // Put after the base entries, so it replaces any refresh_token key passed in
        // additionalParameters.
        return super.asMap().toMutableMap().apply {
            put("refresh_token", refresh_token)
        }
    }
}
