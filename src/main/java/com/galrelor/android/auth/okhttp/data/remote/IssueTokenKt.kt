/*
 * Factory function named like the interface, so callers write IssueToken(client) and get the
 * OkHttp-backed IssueTokenImpl with the given client and serializers. Request serialization
 * defaults to FormTokenRequestSerializer and response parsing to JsonTokenResponseDeserializer.
 */
package com.galrelor.android.auth.okhttp.data.remote

import com.galrelor.android.auth.okhttp.data.remote.param.mapper.FormTokenRequestSerializer
import com.galrelor.android.auth.okhttp.data.remote.param.mapper.TokenRequestSerializer
import com.galrelor.android.auth.okhttp.data.remote.result.mapper.JsonTokenResponseDeserializer
import com.galrelor.android.auth.okhttp.data.remote.result.mapper.TokenResponseDeserializer
import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.IssueTokenImpl
import okhttp3.OkHttpClient

/**
 * JvmOverloads generates Java overloads taking one, two or all three arguments, because Java
 * cannot use Kotlin default values.
 */
@JvmOverloads
internal fun IssueToken(
    okHttpClient: OkHttpClient,
    tokenRequestSerializer: TokenRequestSerializer = FormTokenRequestSerializer(),
    tokenResponseDeserializer: TokenResponseDeserializer = JsonTokenResponseDeserializer(),
): IssueToken = IssueTokenImpl(
    okHttpClient,
    tokenRequestSerializer,
    tokenResponseDeserializer,
)
