/*
 * Holds the icon list and processing result carried by one JSON response.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Icon
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetIconsResponse(
        val icons: List<Icon>,
        val responseDetails: ProcessingResult
)
