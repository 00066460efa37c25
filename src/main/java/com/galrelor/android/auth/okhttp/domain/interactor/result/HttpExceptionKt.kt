/*
 * Turns a possibly null OkHttp response body and a status code into an HttpException, using empty
 * strings where the body or its content type is missing; the older function name delegates to the
 * same conversion.
 */
package com.galrelor.android.auth.okhttp.domain.interactor.result

import okhttp3.ResponseBody

@Deprecated("Naming not indicative of type; use HttpException instead")
internal typealias HttpError = HttpException

internal fun ResponseBody?.toHttpException(httpCode: Int): HttpException {
    val contentType = this?.contentType()?.toString() ?: ""
    // Reading the body consumes it, so the caller cannot read this response body again afterwards.
    val errorBody = this?.string() ?: ""
    return HttpException(httpCode, contentType, errorBody)
}

internal fun ResponseBody?.toHttpError(httpCode: Int): HttpException = this.toHttpException(httpCode)
