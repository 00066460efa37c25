/*
 * Token grant for the password flow: grant_type is fixed to password, and username and password
 * are added to the parameter map that TokenGrant builds.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

import com.galrelor.android.auth.okhttp.domain.model.Credentials

internal open class PasswordTokenGrant @JvmOverloads constructor(
    val username: String,
    val password: String,
    scope: String? = null,
    additionalParameters: Map<String, Any> = emptyMap(),
) : TokenGrant(
    grant_type = GrantType.Password,
    scope = scope,
    additionalParameters = additionalParameters,
) {
    /**
     * Unpacks a Credentials object into username and password and passes everything else through
     * unchanged.
     */
    @JvmOverloads
    constructor(
        credentials: Credentials,
        scope: String? = null,
        additionalParameters: Map<String, Any> = emptyMap(),
    ) : this(
        credentials.username,
        credentials.password,
        scope,
        additionalParameters,
    )

    override fun asMap(): Map<String, Any> {
        // The base map is copied into a mutable one so the credentials can be added; they are put
        // last, so they replace any username or password key given in additionalParameters.
        return super.asMap().toMutableMap()
            .apply {
                put("username", username)
                put("password", password)
            }
    }
}
