package com.galrelor.android.auth.okhttp.domain.model

/**
 * A username and password pair, for a resource owner or for a client (id and secret).
 */
data class Credentials(
    val username: String,
    val password: String,
)
