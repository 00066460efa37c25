/*
 * Builds TokenRequestSerializer lambdas that turn a grant's asMap() result into either a JSON or a
 * form-encoded OkHttp request body, the JSON one backed by a supplied or default Moshi instance.
 */
package com.galrelor.android.auth.okhttp.data.remote.param.mapper

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

fun JsonTokenRequestSerializer(): TokenRequestSerializer {
    val moshi = Moshi.Builder().build()
    return MoshiTokenRequestSerializer(moshi)
}

fun MoshiTokenRequestSerializer(moshi: Moshi): TokenRequestSerializer {
    return TokenRequestSerializer {
        // The map is serialized as Map<String, Any>, so Moshi chooses each value's adapter at
        // runtime from that value's own class.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val json = moshi.adapter<Map<String, Any?>>(type).toJson(it.asMap())
        json.toRequestBody("application/json".toMediaType())
    }
}

fun FormTokenRequestSerializer(): TokenRequestSerializer {
    return TokenRequestSerializer {
        FormBody.Builder().apply {
            // Each value is written through toString, so numbers and other non-string values are
            // sent as their text form.
            it.asMap().forEach { (k, v) -> add(k, v.toString()) }
        }.build()
    }
}
