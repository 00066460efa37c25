/*
 * Builds the shared fixture for the use-case tests: a 2×3 room with five spots split between the
 * groups FRONT and BACK. It also provides the client ME and a selectedNumber shortcut for reading
 * the chosen spot.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.Coordinate
import com.galrelor.pickaspot.domain.Group
import com.galrelor.pickaspot.domain.GroupId
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.RoomLayoutId
import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation

val ME = ClientId("me")
val FRONT = GroupId("front")
val BACK = GroupId("back")

/**
 * Front row: spots 1 (free), 2 (reserved by another client), 3 (disabled); back row: 4 (free), 5 (reserved by ME).
 */
fun roomLayout(): RoomLayout {
    // The position comes from the number: row is (n-1)/3+1 and column is (n-1)%3+1. So spot 3 sits
    // at row 1, column 3, spot 4 at row 2, column 1, and row 2, column 3 stays empty.
    fun spot(number: Int, availability: Spot.Availability = Spot.Availability.Available) = Spot(
        SpotId("$number"), number, null, availability, Coordinate((number - 1) / 3 + 1, (number - 1) % 3 + 1), null
    )
    // The reservation id is "r" followed by the number, and its SpotId matches the reserved spot.
    fun reservedBy(clientId: ClientId, number: Int) = Spot.Availability.Unavailable.Reserved(
        SpotReservation(ReservationId("r$number"), SpotId("$number"), clientId, null, SpotReservation.Status.RESERVED)
    )
    return RoomLayout(
        id = RoomLayoutId("room"),
        rowCount = 2,
        columnCount = 3,
        groups = listOf(
            Group(FRONT, "Front", listOf(spot(1), spot(2, reservedBy(ClientId("other"), 2)), spot(3, Spot.Availability.Unavailable.Disabled))),
            Group(BACK, "Back", listOf(spot(4), spot(5, reservedBy(ME, 5)))),
        ),
        roomElements = emptyList(),
        staff = null,
        name = "Studio",
        description = null,
    )
}

/**
 * Null when no spot is selected.
 */
val RoomLayout.selectedNumber get() = selectedSpot?.number
