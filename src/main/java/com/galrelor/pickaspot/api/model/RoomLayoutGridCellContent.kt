/*
 * Kinds of cell content, each read and written under its @Json name, so SPOT appears in JSON as
 * "Spot".
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RoomLayoutGridCellContent {
    @Json(name = "Instructor")
    INSTRUCTOR,

    @Json(name = "Spot")
    SPOT,

    @Json(name = "Empty")
    EMPTY,

    @Json(name = "Other")
    OTHER
}
