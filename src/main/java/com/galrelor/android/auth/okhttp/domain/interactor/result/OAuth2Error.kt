/*
 * Sorts a token failure into client HTTP, server HTTP, or any other exception.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.result

sealed class OAuth2Error {
    class ClientError(error: HttpException) : OAuth2Error()

    class ServerError(error: HttpException) : OAuth2Error()

    class Other(error: Exception) : OAuth2Error()
}
