package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Icon
import com.squareup.moshi.JsonClass

/**
 * Response surrounding a single [Icon] instance.
 */
@JsonClass(generateAdapter = true)
data class StandardIconResponse(
    val icon: Icon,
    val responseDetails: ProcessingResult
)
