package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Class
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response surrounding a single [Class] instance.
 */
@JsonClass(generateAdapter = true)
data class StandardClassResponse(
    @Json(name = "class")
    val clazz: Class,
    val responseDetails: ProcessingResult
)
