/*
 * Encodes the username and password as an HTTP Basic credential string through OkHttp.
 */
package com.galrelor.android.auth.okhttp.domain.model

internal fun Credentials.basic(): String = okhttp3.Credentials.basic(this.username, this.password)
