package com.galrelor.pickaspot.api.model

import com.galrelor.pickaspot.api.response.ProblemDetails

/**
 * The subclasses sort failures into an empty body, an unreadable error body, and parsed problem
 * details.
 */
internal sealed class ApiException(
  cause: Throwable? = null,
  message: String? = null
) : RuntimeException(message, cause) {

  /**
   * Thrown if the response is null (empty),
   * but should not be for this specific response
   */
  object EmptyResponseException : ApiException()

  /**
   * Thrown if we couldn't parse problem details on a failed HTTP call
   */
  class HttpParseException(
    val errorBody: String,
    cause: Throwable? = null
  ) : ApiException(cause, "Unable to parse: ${errorBody}}")

  /**
   * Thrown if we successfully parsed problem details on a failed HTTP call
   */
  class HttpException(
    val details: ProblemDetails,
    cause: Throwable? = null,
    message: String? = details.detail
  ) : ApiException(cause, message)
}
