/*
 * Assembles the domain RoomLayout from the API layout, its reservations and its icons. Icons are
 * mapped once and shared by the spot, room element and staff extraction. associateGroups splits
 * the spots into groups, and the group restriction is always None.
 */
package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.api.model.Reservation
import com.galrelor.pickaspot.api.model.RoomLayoutGridCell
import com.galrelor.pickaspot.api.model.RoomLayoutGroup
import com.galrelor.pickaspot.domain.Coordinate
import com.galrelor.pickaspot.domain.Group
import com.galrelor.pickaspot.domain.GroupId
import com.galrelor.pickaspot.domain.GroupRestriction
import com.galrelor.pickaspot.domain.Icon
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.RoomLayoutId
import com.galrelor.pickaspot.api.model.Icon as IconDto
import com.galrelor.pickaspot.api.model.RoomLayout as ReservableClassRoomLayoutDto

/**
 * A layout with no groups gets one group under this id, so extractSpots must key that layout's
 * spots under it.
 */
val DEFAULT_GROUP_ID = GroupId("Default")

fun ReservableClassRoomLayoutDto.toDomain(
    reservations: List<Reservation>,
    iconDtos: List<IconDto>
): RoomLayout {
    val icons = iconDtos.toDomain()

    return RoomLayout(
        id = RoomLayoutId(roomLayoutId),
        rowCount = roomLayoutGrid.rows,
        columnCount = roomLayoutGrid.columns,
        groups = associateGroups(
            groups = groups,
            cells = roomLayoutGrid.cells.orEmpty(),
            icons = icons,
            reservations = reservations
        ),
        roomElements = roomLayoutGrid.cells?.extractRoomElements(icons) ?: listOf(),
        staff = roomLayoutGrid.cells?.extractStaff(icons.staffIcon),
        name = roomLayoutName,
        description = roomLayoutDescription,
        groupRestriction = GroupRestriction.None
    )
}

fun associateGroups(
    groups: List<RoomLayoutGroup>?,
    cells: List<RoomLayoutGridCell>,
    icons: List<Icon>,
    reservations: List<Reservation>
): List<Group> {
    // Spots are looked up by group id below, so this result is keyed by GroupId.
    val spots = cells.extractSpots(icons, reservations)
    // Layouts without groups get a single unnamed default group
    val groupIdToName = groups
        ?.takeIf { it.isNotEmpty() }
        ?.mapNotNull {
            // Groups with no name are dropped. A non-empty list whose names are all null therefore
            // yields no groups, not the default group.
            it.groupName?.let { name -> GroupId(it.groupCode) to name }
        }
        ?: listOf(DEFAULT_GROUP_ID to "")

    return groupIdToName.map {
        // Every kept group id needs an entry in spots; a missing entry throws a
        // NullPointerException.
        Group(id = it.first, name = it.second, spots = spots[it.first]!!)
    }
}

fun RoomLayoutGridCell.extractCoordinate(): Coordinate =
    Coordinate(
        row = row,
        column = column
    )
