/*
 * Carries a required type string plus an optional title, an integer status and detail text.
 */
package com.galrelor.pickaspot.api.response

import com.squareup.moshi.JsonClass

@Suppress("ConstructorParameterNaming", "PropertyName")
@JsonClass(generateAdapter = true)
data class ProblemDetails(
        val type: String, val title: String?, val status: Int?, val detail: String?
)
