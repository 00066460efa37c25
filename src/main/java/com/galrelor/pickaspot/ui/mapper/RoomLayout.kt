/*
 * Turns a domain room layout into the view states for a spot-picking screen. toPickASpotViewState
 * builds the grid state first, then derives the spot control state from that grid's selected spot
 * and the id of the spot reserved for this client and reservation type. The grid is a flat,
 * row-major list of rowCount × columnCount cells. Empty cells are written first, then spots, then
 * room elements, then staff, so a later write replaces an earlier one at the same coordinate.
 */
package com.galrelor.pickaspot.ui.mapper

import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.Coordinate
import com.galrelor.pickaspot.domain.Icon
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomElement
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.Staff
import com.galrelor.pickaspot.ui.CoordinateViewState
import com.galrelor.pickaspot.ui.GroupViewState
import com.galrelor.pickaspot.ui.IconViewState
import com.galrelor.pickaspot.ui.PickASpotViewState
import com.galrelor.pickaspot.ui.RoomLayoutViewState

internal fun RoomLayout.toPickASpotViewState(
    reservationType: ReservationType,
    clientId: ClientId,
    readOnly: Boolean,
    onSelectGroupClick: () -> Unit,
    onZoomInClick: () -> Unit,
    onZoomOutClick: () -> Unit,
    onPreviousSpotClick: () -> Unit,
    onNextSpotClick: () -> Unit,
    onActionClick: () -> Unit,
): PickASpotViewState {
    // The grid is built first because the control state reads its selectedSpotViewState, which has
    // availability already adjusted for this client.
    val roomLayoutState = toViewState(reservationType, clientId)

    // Null when the grid has no selected spot, which leaves the screen without spot controls.
    val spotControlState = roomLayoutState.toSpotControlViewState(
        reservedSpotId = reservationFor(reservationType, clientId)?.spotId,
        readOnly = readOnly,
        onPreviousSpotClick = onPreviousSpotClick,
        onNextSpotClick = onNextSpotClick,
        onActionClick = onActionClick,
    )

    return PickASpotViewState(
        roomLayoutViewState = roomLayoutState,
        spotControlViewState = spotControlState,
        onSelectGroupClick = onSelectGroupClick,
        onZoomInClick = onZoomInClick,
        onZoomOutClick = onZoomOutClick,
    )
}

fun Spot.toViewState(
    reservationType: ReservationType,
    clientId: ClientId,
): CoordinateViewState.SpotViewState {
    return CoordinateViewState.SpotViewState(
        id = id,
        number = number,
        icon = icon?.toViewState(),
        availability = if (isReservedBy(reservationType, clientId)) {
            // A spot reserved by this client is shown as available
            Spot.Availability.Available
        } else {
            availability
        },
    )
}

fun Icon.toViewState(): IconViewState {
    return IconViewState(
        id = id,
        url = assetUrl,
    )
}

fun Staff.toViewState(): CoordinateViewState.NonSpotViewState {
    return CoordinateViewState.NonSpotViewState(
        icon = icon?.toViewState(),
    )
}

fun RoomElement.toViewState(): CoordinateViewState.NonSpotViewState {
    return CoordinateViewState.NonSpotViewState(
        icon = icon?.toViewState(),
    )
}

fun RoomLayout.toViewState(
    reservationType: ReservationType,
    clientId: ClientId,
): RoomLayoutViewState {
    // Every coordinate must lie within 1..rowCount and 1..columnCount; an index outside the list
    // makes the assignment throw.
    val totalSize = rowCount * columnCount

    // Coordinates that no spot, element or staff fills stay EmptyViewState, so they render as
    // gaps.
    val coordinateViewStates = MutableList<CoordinateViewState>(totalSize) {
        CoordinateViewState.EmptyViewState
    }

    spots.forEach { spot ->
        coordinateViewStates[getIndex(spot.coordinate, columnCount)] = spot.toViewState(
            reservationType,
            clientId,
        )
    }
    // Room elements are written after spots and replace any spot at the same cell. Staff is
    // written last and wins over both.
    roomElements.forEach { roomElement ->
        coordinateViewStates[getIndex(roomElement.coordinate, columnCount)] = roomElement.toViewState()
    }
    staff?.let { staff ->
        coordinateViewStates[getIndex(staff.coordinate, columnCount)] = staff.toViewState()
    }

    // The selected spot is looked up in the finished grid, not mapped from the domain again. It is
    // null when no spot cell has that id, for example when an element overwrote it.
    return RoomLayoutViewState(
        roomId = this.id,
        list = coordinateViewStates,
        groups = groups.map {
            GroupViewState(
                id = it.id,
                name = it.name,
            )
        },
        rowCount = rowCount,
        columnCount = columnCount,
        roomName = name,
        roomDescription = description,
        selectedGroupViewState = selectedGroup?.let {
            GroupViewState(
                id = it.id,
                name = it.name,
            )
        },
        selectedSpotViewState = coordinateViewStates
            .filterIsInstance<CoordinateViewState.SpotViewState>()
            .firstOrNull { spotViewState ->
                spotViewState.id == selectedSpot?.id
            },
        showNumbers = uniformSpotType,
    )
}

// Converts a 1-based row/column coordinate into a flat, row-major list index
private fun getIndex(coordinate: Coordinate, columnCount: Int): Int {
    // Row 2, column 3 with columnCount 5 gives (2-1)*5 + 3 - 1 = 7, the eighth cell.
    return (coordinate.row - 1) * columnCount + coordinate.column - 1
}
