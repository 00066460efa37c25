/*
 * Request body carrying a room layout grid and a maximum capacity, with a layout name and a group
 * list that may be null.
 */
package com.galrelor.pickaspot.api.request

import com.galrelor.pickaspot.api.model.RoomLayoutGrid
import com.galrelor.pickaspot.api.model.RoomLayoutGroup
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpsertRoomLayoutRequest(
    val roomLayoutGrid: RoomLayoutGrid,
    val maxCapacity: Int,
    val roomLayoutName: String?,
    val groups: List<RoomLayoutGroup>?
)
