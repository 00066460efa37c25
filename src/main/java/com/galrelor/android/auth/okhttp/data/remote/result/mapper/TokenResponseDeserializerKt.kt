@file:JvmName("TokenResponseDeserializerKt")

package com.galrelor.android.auth.okhttp.data.remote.result.mapper

import com.galrelor.android.auth.okhttp.data.remote.mapper.toDomain
import com.galrelor.android.auth.okhttp.data.remote.result.OAuthAccessToken
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

fun JsonTokenResponseDeserializer(): TokenResponseDeserializer {
    val moshi = Moshi.Builder().build()
    return MoshiTokenResponseDeserializer(moshi)
}

/**
 * A null from fromJson, as for a literal JSON null body, ends in JsonDataException instead of a
 * null token.
 */
fun MoshiTokenResponseDeserializer(moshi: Moshi): TokenResponseDeserializer =
    TokenResponseDeserializer { source ->
        moshi.adapter(OAuthAccessToken::class.java)
            .fromJson(source)
            ?.toDomain()
            ?: throw JsonDataException("Malformed response.")
    }
