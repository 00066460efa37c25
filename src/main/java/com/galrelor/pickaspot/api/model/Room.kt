/*
 * Room record read from JSON. Non-null properties must be present, nullable ones may be absent or
 * null, and each room carries its layout list.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Room(
    val roomId: String,
    val roomExternalId: String?,
    val roomName: String?,
    val siteId: Int,
    val locationId: Int,
    val isAvailable: Boolean,
    val roomLayouts: List<RoomLayout>
)
