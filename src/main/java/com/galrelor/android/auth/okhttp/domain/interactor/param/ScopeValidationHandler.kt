/*
 * Gives two checks that take the requested grant and the successful token result, and return the
 * result to pass on. One returns the result unchanged. The other replaces it with a 401
 * invalid_grant error when any requested scope was not issued.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.domain.interactor.result.HttpException
import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult

/**
 * Checks an issued token against the grant that asked for it; returns the result to use instead.
 */
typealias ScopeValidationHandler = (TokenGrant, TokenResult.Success) -> TokenResult

const val MismatchedScopeErrorMessage = "Issued scope did not match requested scope"

val noopScopeValidationHandler: ScopeValidationHandler = { _, tokenResult ->
  tokenResult // Simply return the tokenResult unaltered
}

/**
 * Scopes are split on single spaces. For example, requested "read write" with issued "read" gives
 * the error. Extra issued scopes still pass, and a grant with no scope never fails.
 */
val DefaultScopeValidationHandler: ScopeValidationHandler = { requestedGrant, tokenResult ->
  val issuedScopes = tokenResult.value.scope?.split(" ") ?: listOf()
  val requestedScopes = requestedGrant.scope?.split(" ") ?: listOf()

  if (requestedScopes.isNotEmpty() && !issuedScopes.containsAll(requestedScopes)) {
    TokenResult.error(
      HttpException(
        401, "application/json",
        "{\"error\":\"invalid_grant\",\"message\":\"$MismatchedScopeErrorMessage\"}"
      )
    )
  } else {
    tokenResult
  }
}
