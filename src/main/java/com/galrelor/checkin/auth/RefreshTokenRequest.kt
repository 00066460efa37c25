/*
 * Refresh request whose refreshToken is passed up as refresh_token and which can be flattened into
 * form fields.
 */
package com.galrelor.checkin.auth

import com.galrelor.android.auth.okhttp.data.remote.param.RefreshAuthorizationRequest

data class RefreshTokenRequest(
    val refreshToken: String,
    override val scope: String? = null
) : RefreshAuthorizationRequest(refreshToken, scope) {

    fun toFieldMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // grant_type is always "refresh_token"; scope is added only when non-null, so a null scope
        // leaves the key out.
        grant_type?.let { map["grant_type"] = it }
        map["refresh_token"] = refresh_token
        scope?.let { map["scope"] = it }
        return map
    }
}
