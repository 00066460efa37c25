/*
 * Attaches the stored bearer token to OkHttp requests and renews it when a response is judged an
 * auth failure. proceedInChain sets the header and proceeds; if resourceErrorHandler flags the
 * response, it locks this service and either reuses a token another thread already stored or calls
 * retrieveToken, then retries once. retrieveToken builds a grant from the refresh token factory,
 * issues it and validates its scope. On success it stores the token; on failure it may drop the
 * token, cancels the queue and rethrows. Token reads and writes go through tokenParam, and
 * cancelAll goes to requestQueue.
 */
package com.galrelor.android.auth.okhttp.domain.interactor

import com.galrelor.android.auth.okhttp.data.remote.IssueToken
import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.requestQueue
import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.android.auth.okhttp.domain.interactor.param.OAuthTokenParam
import com.galrelor.android.auth.okhttp.domain.interactor.param.RequestQueue
import com.galrelor.android.auth.okhttp.domain.interactor.result.OAuth2Error
import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult
import com.galrelor.android.auth.okhttp.domain.interactor.result.toHttpException
import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor.Chain
import okhttp3.OkHttpClient
import okhttp3.Response

open class OAuthDataService internal constructor(
    private val tokenParam: OAuthTokenParam,
    private val requestQueue: RequestQueue,
    private val issueToken: IssueToken
) :
    AccessTokenStorage by tokenParam,
    RequestQueue by requestQueue {

    val refreshBuffer: Long = tokenParam.refreshBuffer
    val refreshBufferUnits: TimeUnit = tokenParam.refreshBufferUnits
    val tokenServiceUrl: String = tokenParam.clientConfiguration.tokenGrantUrl.toString()

    /**
     * Builds both the request queue and the token issuer from the same client.
     */
    constructor(tokenParam: OAuthTokenParam, okHttpClient: OkHttpClient) :
        this(
            tokenParam,
            okHttpClient.requestQueue(),
            IssueToken(okHttpClient)
        )

    /**
     * Writes go through to tokenParam, which hands them to its storageDelegate. Every null
     * assignment, including a repeated one, fires onTokenDroppedListener.
     */
    override var token: AccessToken?
        get() = tokenParam.token
        set(value) {
            tokenParam.token = value
            if (value == null) {
                tokenParam.onTokenDroppedListener.invoke()
            }
        }

    fun retrieveToken(token: AccessToken?): AccessToken {
        // Any exception from building the grant, issuing or scope validation becomes a TokenResult
        // error. For example, the default factory throws HttpException 401 when there is no
        // refresh token.
        val outcome = try {
            tokenParam.refreshTokenGrantFactory.refreshTokenGrant(token)
                .let {
                    issueToken(it, tokenParam.clientConfiguration)
                        .validateScope(it)
                }
        } catch (e: Exception) {
            TokenResult.error(e)
        }
        return when (outcome) {
            is TokenResult.Error -> {
                when {
                    // The error handler runs on every error. The token is dropped only for a
                    // ClientError or when no previous token was given; other errors keep the
                    // stored token.
                    tokenParam.tokenErrorHandler(outcome.error) is OAuth2Error.ClientError ||
                        token == null ->
                        this.token = null
                }
                // Pending requests are cancelled on every failed refresh before the error is
                // rethrown.
                requestQueue.cancelAll()
                throw outcome.error
            }
            is TokenResult.Success -> outcome.value.also {
                this.token = it
            }
        }
    }

    /**
     * When [AuthenticationInterceptor] is not registered to the returning client, this function
     * can be used to manually tokenize a chain and return the server response.
     */
    fun proceedInChain(
        chain: Chain,
        token: AccessToken
    ): Response =
        proceedInChain(chain, token, 0)

    /**
     * The synchronized block lets concurrent failures refresh the token only once;
     * previousAttemptCount stops the recursion after a single retry.
     */
    private fun proceedInChain(
        chain: Chain,
        token: AccessToken,
        previousAttemptCount: Int
    ): Response {
        val request = chain.request()
        // Removing the header before adding it leaves one value, replacing any earlier one such as
        // the token from a failed first attempt.
        val (header, value) = token.bearerToken()
        val tokenizedRequest = OkHttp3Instrumentation.build(
            request.newBuilder()
                .removeHeader(header).addHeader(header, value)
        )
        val response = chain.proceed(tokenizedRequest)
        return when {
            tokenParam.resourceErrorHandler(response) ->
                synchronized(this) {
                    when {
                        // A second flagged response means the renewed token failed too, so the
                        // token is dropped, the queue is cancelled and an HttpException is built
                        // from the body and status.
                        previousAttemptCount >= 1 -> {
                            this.token = null
                            requestQueue.cancelAll()
                            throw response.body.toHttpException(response.code)
                        }
                        else -> {
                            // The flagged response is closed before the chain is proceeded again,
                            // so it is not left open.
                            response.close()
                            val currentToken = this.token
                            val token =
                                when {
                                    // A stored token that differs from the one this request used
                                    // means another thread renewed it while this one waited for
                                    // the lock. That token is reused instead of refreshing twice.
                                    currentToken == null || currentToken == token ->
                                        retrieveToken(token).also { this.token = it }
                                    else -> currentToken
                                }
                            // The count becomes 1, so this call retries at most once.
                            proceedInChain(chain, token, previousAttemptCount + 1)
                        }
                    }
                }
            else -> response
        }
    }

    /**
     * Passes successful results through the scope validation handler.
     */
    private fun TokenResult.validateScope(
        tokenGrant: TokenGrant
    ): TokenResult =
        when (this) {
            is TokenResult.Error -> this
            is TokenResult.Success -> tokenParam.scopeValidationHandler(tokenGrant, this)
        }
}
