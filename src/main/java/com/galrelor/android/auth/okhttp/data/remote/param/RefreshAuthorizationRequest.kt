/*
 * Refresh-grant request that holds a non-null refresh token and always passes "refresh_token" as
 * the grant type.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

import androidx.annotation.Keep

@Keep
open class RefreshAuthorizationRequest(
    val refresh_token: String,
    scope: String?
) : GrantAuthorizationRequest(
    scope,
    "refresh_token"
) {
    companion object {
        const val REFRESH_GRANT_TYPE = "refresh_token"
    }
}
