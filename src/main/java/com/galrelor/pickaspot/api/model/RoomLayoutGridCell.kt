/*
 * One cell at a row and column, with content kind, optional icon id and spot.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomLayoutGridCell(
    val row: Int,
    val column: Int,
    val cellContent: RoomLayoutGridCellContent,
    val iconId: String?,
    val spot: Spot?
)
