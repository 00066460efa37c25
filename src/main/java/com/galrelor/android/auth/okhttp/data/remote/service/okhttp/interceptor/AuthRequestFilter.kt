package com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor

import com.galrelor.android.auth.okhttp.domain.interactor.param.RequestFilter
import okhttp3.Request

/**
 * RequestFilter that ignores any auth token requests (so they aren't intercepted and allows them to proceed) .
 */
class AuthRequestFilter(private val tokenServiceUrl: String) : RequestFilter {
    /**
     * Matches only the full URL, ignoring case, so a token URL with a query string still counts as
     * a normal request.
     */
    override fun shouldIgnore(request: Request): Boolean =
        request.url.toString().equals(this.tokenServiceUrl, true)
}
