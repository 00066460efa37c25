/*
 * Outcome of a token request: either the AccessToken obtained or the exception that prevented it.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.result

import com.galrelor.android.auth.okhttp.domain.model.AccessToken

sealed class TokenResult {

    class Success(val value: AccessToken) : TokenResult()

    class Error(val error: Exception) : TokenResult()

    /**
     * These static factories return the base TokenResult type and are callable from Java without
     * going through Companion.
     */
    companion object {
        @JvmStatic
        fun success(value: AccessToken): TokenResult = Success(value)

        @JvmStatic
        fun error(error: Exception): TokenResult = Error(error)
    }
}
