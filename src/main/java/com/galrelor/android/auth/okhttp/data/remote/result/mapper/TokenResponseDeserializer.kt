/*
 * Contract for turning a token endpoint's response body into an AccessToken, possibly throwing
 * IOException.
 */
package com.galrelor.android.auth.okhttp.data.remote.result.mapper

import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import okio.BufferedSource
import java.io.IOException

fun interface TokenResponseDeserializer {
    @Throws(IOException::class)
    fun deserialize(response: BufferedSource): AccessToken
}
