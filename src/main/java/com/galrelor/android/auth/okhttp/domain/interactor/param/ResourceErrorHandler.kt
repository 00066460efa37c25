package com.galrelor.android.auth.okhttp.domain.interactor.param

import java.net.HttpURLConnection
import okhttp3.Response

/**
 * A criterion for determining if a resource request failed due to an Illegal (invalid/expired) Access Token.
 * This will be evaluated for all responses from resource server (e.g. API) requests.
 *
 * If it returns true, it will attempt to refresh the access token and retry the request
 * using the newly acquired Access Token.
 */
val statusCodeResourceErrorHandler: (Response) -> Boolean =
  { it.code == HttpURLConnection.HTTP_UNAUTHORIZED }

/**
 * Looks for an error represented in the body as XML
 */
val SoapResponseBodyResourceErrorHandler: (Response) -> Boolean =
  {
    it
      .body
      ?.source()
      ?.peek()
      ?.readUtf8()
      ?.contains("InvalidCredentials") ?: false
  }

/**
 * Returns true as soon as any handler matches, so later handlers are skipped. With no handlers it
 * always returns false, and no token refresh is attempted.
 */
fun CompositeResourceErrorHandler(vararg handlers: (Response) -> Boolean): (Response) -> Boolean =
  {
    handlers.any { handler -> handler(it) }
  }
