/*
 * Requires a current access token for every request except calls to the token service URL.
 * intercept gets the token from getUpdatedToken, which fetches or refreshes it under the
 * oAuthDataService monitor, and hands chain and token to oAuthDataService.proceedInChain. Without
 * a token it answers locally with a 401; an HttpException becomes a synthetic response with its
 * code and body.
 */
package com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor

import com.galrelor.android.auth.okhttp.domain.interactor.OAuthDataService
import com.galrelor.android.auth.okhttp.domain.interactor.result.HttpException
import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class AuthenticationInterceptor(val oAuthDataService: OAuthDataService) : Interceptor {

    // Interceptor designed to support any servers that may return a 401 (e.g. invalid token) when a client does not have
    // an access token, or may have an expired token.
    override fun intercept(chain: Interceptor.Chain): Response {
        // The match is case-insensitive on the whole URL string; skipping it keeps the token
        // request itself from waiting on a token.
        if (AuthRequestFilter(
                this.oAuthDataService.tokenServiceUrl
            ).shouldIgnore(chain.request())
        ) {
            return chain.proceed(chain.request())
        }
        return try {
            val refreshToken: AccessToken? = getUpdatedToken(chain)
            refreshToken?.let {
                oAuthDataService.proceedInChain(chain, it)
            } ?: kotlin.run {
                // A non-local return: intercept answers with the local 401 instead of a network
                // call.
                return noTokenResponse(chain.request())
            }
        } catch (ex: Throwable) {
            (ex as? HttpException)?.let { exception ->
                okhttp3.Response.Builder()
                    .code(exception.code)
                    .protocol(Protocol.HTTP_1_1)
                    .body(
                        exception.errorBody.toResponseBody(
                            exception.contentType.toMediaTypeOrNull()
                        )
                    )
                    .message(exception.errorBody)
                    .request(chain.request())
                    .build()
            } ?: kotlin.run {
                // Rethrows non-HTTP failures, including the "Canceled" IOException from
                // throwIfCanceled.
                throw ex
            }
        }
    }

    @Throws(HttpException::class, IOException::class)
    fun getUpdatedToken(chain: Interceptor.Chain): AccessToken? {
        var token: AccessToken? = null
        // AuthFailureErrorHandler locks the same monitor, so one thread at a time reads or
        // replaces the token, and waiters see a token just fetched.
        synchronized(oAuthDataService) {
            throwIfCanceled(chain)
            token = oAuthDataService.token
            // check again, just in case many threads follow this route.
            if (nullOrNeedsRefresh(token)) {
                token = oAuthDataService.retrieveToken(token)
            }
        }
        return token
    }

    private fun nullOrNeedsRefresh(token: AccessToken?): Boolean {
        // A missing token always needs fetching; otherwise the decision is left to needsRefresh
        // with the service's buffer settings.
        return token == null || token.needsRefresh(
            oAuthDataService.refreshBuffer,
            oAuthDataService.refreshBufferUnits
        )
    }

    /**
     * Checked inside the lock so a call canceled while waiting does not trigger a token fetch.
     */
    @Throws(IOException::class)
    private fun throwIfCanceled(chain: Interceptor.Chain) {
        if (chain.call().isCanceled()) {
            throw IOException("Canceled")
        }
    }

    private fun noTokenResponse(request: okhttp3.Request): Response {
        return okhttp3.Response.Builder()
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .body(
                "No token supplied".toResponseBody(
                    "text/plain".toMediaTypeOrNull()
                )
            )
            .message("No token supplied")
            .request(request)
            .build()
    }
}
