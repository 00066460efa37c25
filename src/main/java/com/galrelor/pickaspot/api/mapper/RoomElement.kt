/*
 * Builds domain room elements from grid cells whose content is OTHER, each with the cell's
 * coordinate and its icon.
 */
package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.api.model.RoomLayoutGridCell
import com.galrelor.pickaspot.api.model.RoomLayoutGridCellContent
import com.galrelor.pickaspot.domain.Icon
import com.galrelor.pickaspot.domain.RoomElement

/**
 * The first icon whose id equals the cell's iconId is used. A cell with no matching icon still
 * yields an element, with a null icon.
 */
fun List<RoomLayoutGridCell>.extractRoomElements(icons: List<Icon>): List<RoomElement> =
    this.filter { it.cellContent == RoomLayoutGridCellContent.OTHER }
        .map { it.toRoomElement(icons.firstOrNull { icon -> icon.id == it.iconId }) }

fun RoomLayoutGridCell.toRoomElement(icon: Icon?): RoomElement = RoomElement(
    coordinate = extractCoordinate(),
    icon = icon
)
