/*
 * Builds the room's Staff from the instructor cell of the layout grid, using that cell's
 * coordinate and the given icon.
 */
package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.api.model.RoomLayoutGridCell
import com.galrelor.pickaspot.api.model.RoomLayoutGridCellContent
import com.galrelor.pickaspot.domain.Icon
import com.galrelor.pickaspot.domain.Staff

internal fun List<RoomLayoutGridCell>.extractStaff(icon: Icon?): Staff? {
  // Only the first INSTRUCTOR cell is used. A grid without one yields null.
  return find { it.cellContent == RoomLayoutGridCellContent.INSTRUCTOR }?.toStaff(icon)
}

internal fun RoomLayoutGridCell.toStaff(icon: Icon?) = Staff(
  coordinate = extractCoordinate(),
  icon = icon,
)
