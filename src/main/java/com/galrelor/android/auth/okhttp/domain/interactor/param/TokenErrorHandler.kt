/*
 * Sorts a token-request exception by HTTP status. Codes 400 to 499 become client errors and codes
 * of 500 and up become server errors. Any other code, and any exception that is not an
 * HttpException, becomes Other.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.domain.interactor.result.HttpException
import com.galrelor.android.auth.okhttp.domain.interactor.result.OAuth2Error

/**
 * Sorts an error from a token request into the kind OAuthDataService acts on.
 */
typealias TokenErrorHandler = (Exception) -> OAuth2Error

val defaultTokenErrorHandler: TokenErrorHandler = {
  if (it is HttpException) {
    if (it.isClientError()) {
      OAuth2Error.ClientError(it)
    } else if (it.isServerError()) {
      OAuth2Error.ServerError(it)
    } else {
      OAuth2Error.Other(it)
    }
  } else {
    OAuth2Error.Other(it)
  }
}

/**
 * Both ends are inclusive, so a 3xx code such as 302 is neither a client error nor a server error.
 */
fun HttpException.isClientError() = code in 400..499
fun HttpException.isServerError() = code >= 500
