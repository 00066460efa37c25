/*
 * Password-grant request that adds username and password and always passes "password" as the
 * parent's grant type.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

import androidx.annotation.Keep

@Keep
open class PasswordAuthorizationRequest(
    val username: String?,
    val password: String?,
    scope: String?
) : GrantAuthorizationRequest(
    scope,
    "password"
) {
    companion object {
        const val PASSWORD_GRANT_TYPE = "password"
    }
}
