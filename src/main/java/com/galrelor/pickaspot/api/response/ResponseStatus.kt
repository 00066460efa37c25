/*
 * The two outcomes a processing result can report, read and written as "Success" or "Failure".
 */
package com.galrelor.pickaspot.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Status reported in a [ProcessingResult].
 */
@JsonClass(generateAdapter = false)
enum class ResponseStatus {
    @Json(name = "Success")
    SUCCESS,

    @Json(name = "Failure")
    FAILURE
}
