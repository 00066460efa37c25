/*
 * A room layout read from JSON, with its id, capacity and grid required, and its name, description
 * and groups optional.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomLayout(
    val roomLayoutId: String,
    val roomLayoutName: String?,
    val roomLayoutDescription: String?,
    val maxCapacity: Int,
    val groups: List<RoomLayoutGroup>?,
    val roomLayoutGrid: RoomLayoutGrid
)
