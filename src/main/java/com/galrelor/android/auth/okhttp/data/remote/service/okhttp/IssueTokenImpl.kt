/*
 * Exchanges an OAuth token grant for a token with OkHttp. invoke blocks the calling thread on
 * execute, while enqueue suspends the coroutine until OkHttp's callback resumes it. Both build the
 * POST through request and read the reply through toTokenResult, closing the response after
 * reading it.
 */
package com.galrelor.android.auth.okhttp.data.remote.service.okhttp

import com.galrelor.android.auth.okhttp.data.remote.IssueToken
import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.data.remote.param.mapper.TokenRequestSerializer
import com.galrelor.android.auth.okhttp.data.remote.result.mapper.TokenResponseDeserializer
import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult
import com.galrelor.android.auth.okhttp.domain.interactor.result.toHttpException
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration
import com.galrelor.android.auth.okhttp.domain.model.OAuthBasicToken
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Posts the serialized grant to the client's token URL with the client's Basic header. A 2xx
 * body becomes the token; any other code, and any failure on the way, becomes an error result.
 */
internal class IssueTokenImpl(
    private val okHttpClient: OkHttpClient,
    private val tokenRequestSerializer: TokenRequestSerializer,
    private val tokenResponseDeserializer: TokenResponseDeserializer,
) : IssueToken {

    override fun invoke(
        tokenGrant: TokenGrant,
        clientConfiguration: ClientConfiguration,
    ): TokenResult =
        try {
            // use closes the response even when reading the body throws.
            okHttpClient.newCall(request(tokenGrant, clientConfiguration)).execute().use { it.toTokenResult() }
        } catch (e: Exception) {
            // Catches failures from building the request, from the network call and from
            // deserializing, including the throw for a success response with no body.
            TokenResult.error(e)
        }

    /**
     * The request is built outside any try, so an exception while building it leaves enqueue by
     * throwing instead of as an error result.
     */
    override suspend fun enqueue(
        tokenGrant: TokenGrant,
        clientConfiguration: ClientConfiguration,
    ): TokenResult = suspendCancellableCoroutine { continuation ->
        val call = okHttpClient.newCall(request(tokenGrant, clientConfiguration))
        // Cancelling the coroutine also cancels the HTTP call.
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resume(TokenResult.error(e))
            }

            override fun onResponse(call: Call, response: Response) {
                // Caught here because a throw would go to OkHttp, not to the continuation, and
                // would leave the coroutine suspended.
                val result = try {
                    response.use { it.toTokenResult() }
                } catch (e: Exception) {
                    TokenResult.error(e)
                }
                continuation.resume(result)
            }
        })
    }

    private fun request(tokenGrant: TokenGrant, clientConfiguration: ClientConfiguration): Request =
        Request.Builder()
            .url(clientConfiguration.tokenGrantUrl)
            .header(OAuthBasicToken.OAUTH_HEADER_KEY, clientConfiguration.basicToken)
            .post(tokenRequestSerializer.serialize(tokenGrant))
            .build()

    /**
     * isSuccessful means a code from 200 to 299; for example, 200 takes the body branch and 404
     * becomes an HTTP error carrying that code.
     */
    private fun Response.toTokenResult(): TokenResult =
        if (isSuccessful) {
            TokenResult.success(tokenResponseDeserializer.deserialize(body!!.source()))
        } else {
            TokenResult.error(body.toHttpException(code))
        }
}
