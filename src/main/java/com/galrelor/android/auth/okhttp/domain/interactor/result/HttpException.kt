/*
 * Carries a failed HTTP response's status code, content type and body text as a throwable
 * exception.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.result

data class HttpException(
    val code: Int,
    val contentType: String,
    val errorBody: String
) : Exception()
