/*
 * Grid dimensions plus an optional list of cells, mapped to JSON.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomLayoutGrid(
    val rows: Int,
    val columns: Int,
    val cells: List<RoomLayoutGridCell>?
)
