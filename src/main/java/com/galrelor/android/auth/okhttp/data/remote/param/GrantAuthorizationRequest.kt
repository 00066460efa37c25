/*
 * Base authorization request holding an optional scope and a grant type string.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

import androidx.annotation.Keep

@Keep
open class GrantAuthorizationRequest(
    override val scope: String?,
    val grant_type: String?
) : AuthorizationRequest
