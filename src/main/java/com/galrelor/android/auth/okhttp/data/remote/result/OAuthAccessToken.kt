/*
 * Holds the five fields of an access-token response; each is nullable and defaults to null, so
 * absent JSON keys are allowed.
 */
package com.galrelor.android.auth.okhttp.data.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthAccessToken @JvmOverloads constructor(
    val access_token: String? = null,
    val expires_in: Int? = null,
    val refresh_token: String? = null,
    val scope: String? = null,
    val token_type: String? = null
)
