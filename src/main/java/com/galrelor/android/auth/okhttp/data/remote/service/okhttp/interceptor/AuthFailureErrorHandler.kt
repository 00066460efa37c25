package com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor

import com.galrelor.android.auth.okhttp.domain.interactor.OAuthDataService
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Interceptor designed to support any servers that may return a 401 (e.g. invalid token, or any other authorization
 * error that may result) when a client does not have an access token, or may have an expired token.
 */
@Deprecated("This behavior is now encompassed and configurable in AuthenticationInterceptor via ResourceErrorHandler")
class AuthFailureErrorHandler(private val oAuthDataService: OAuthDataService) : Authenticator {

    companion object {
        const val MAX_AUTH_RETRIES = 1
    }

    /**
     * Interception method to handle an unauthorized token response that is upstream from the client, but may be an
     * expired token. If an invalid token was used, continue with a request to get a new token and query the original
     * request again. Otherwise do nothing.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // A 401 from the token endpoint itself means refreshing cannot help, so the token is
        // dropped and every pending call is cancelled.
        if (AuthRequestFilter(oAuthDataService.tokenServiceUrl)
                .shouldIgnore(response.request)
        ) {
            oAuthDataService.token = null
            oAuthDataService.cancelAll()
            return null
        }
        // With no stored token there is nothing to refresh, so OkHttp gets the 401 as it is.
        val expiredToken = oAuthDataService.token ?: return null
        // Locking the shared service means only one thread refreshes at a time.
        synchronized(oAuthDataService) {
            // Give up once the retry limit is reached.
            if (responseCount(response) > MAX_AUTH_RETRIES) {
                // Clear existing invalid access token.
                oAuthDataService.token = null
                oAuthDataService.cancelAll()
                return null
            }
            try {
                // Removing the header before adding it keeps the rebuilt request from carrying
                // both the old and the new bearer header.
                val (headerName, headerValue) = oAuthDataService.retrieveToken(expiredToken).bearerToken()
                return response.request
                    .newBuilder()
                    .removeHeader(headerName)
                    .addHeader(headerName, headerValue)
                    .build()
            } catch (throwable: Throwable) {
                // Do nothing if something else happened.
            }
            return null
        }
    }

    /**
     * Return current count of requests in a chain.
     * @param response Response to count
     * @return number of responses in chain.
     */
    private fun responseCount(response: Response?): Int {
        // Counts this response plus every prior response; a first response gives 1.
        var result = 0
        var res = response
        while (res != null) {
            res = res.priorResponse
            result++
        }
        return result
    }
}
