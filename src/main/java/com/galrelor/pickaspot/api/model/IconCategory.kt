/*
 * Lists the icon categories; each is tied by its @Json name to the exact string used in JSON.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IconCategory {
    /**
     * The JSON string differs from the constant name; for example, ROOM_OBJECT reads and writes as
     * "RoomObject".
     */
    @Json(name = "Instructor")
    INSTRUCTOR,
    @Json(name = "Equipment")
    EQUIPMENT,
    @Json(name = "RoomObject")
    ROOM_OBJECT,
    @Json(name = "Other")
    OTHER
}
