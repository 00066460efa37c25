/*
 * Sets which single spot of a RoomLayout is selected, either directly by id or by stepping to the
 * next or previous spot by number, and returns a copy of the layout with a new
 * SpotSelection.Single. Stepping draws candidates from the selected group, or every spot when all
 * groups are shown. A candidate is an available spot or, when a reservationType is given, a spot
 * reserved by that type and clientId. Direct selection throws a domain exception for an unknown or
 * disallowed spot, while stepping quietly returns the layout unchanged when there is no candidate.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.GroupSelection
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.SpotSelection
import com.galrelor.pickaspot.domain.exception.GroupRestrictionViolationException
import com.galrelor.pickaspot.domain.exception.OutsideGroupSelectionException
import com.galrelor.pickaspot.domain.exception.SpotAlreadyReservedException
import com.galrelor.pickaspot.domain.exception.SpotNotFoundException

class SelectSpot {

    fun previousAvailableSpot(
        roomLayout: RoomLayout,
        reservationType: ReservationType? = null,
        clientId: ClientId? = null
    ): RoomLayout {
        // If there is no candidate spot, the original layout is returned unchanged.
        return getPreviousAvailableSpot(roomLayout, reservationType, clientId)
            ?.let { spot ->
                roomLayout.copy(spotSelection = SpotSelection.Single(spotId = spot.id))
            }
            ?: roomLayout

    }

    fun nextAvailableSpot(
        roomLayout: RoomLayout,
        reservationType: ReservationType? = null,
        clientId: ClientId? = null
    ): RoomLayout {
        return getNextAvailableSpot(roomLayout, reservationType, clientId)
            ?.let { spot ->
                roomLayout.copy(spotSelection = SpotSelection.Single(spotId = spot.id))
            }
            ?: roomLayout
    }

    fun select(
        roomLayout: RoomLayout,
        spotId: SpotId,
        reservationType: ReservationType? = null,
        clientId: ClientId? = null
    ): RoomLayout {
        return roomLayout
            .spots
            .find { spot -> spot.id == spotId }
            ?.let { selectedSpot ->
                if (selectedSpot.isAvailable && roomLayout.isViolatingGroupRestriction(spotId)) throw GroupRestrictionViolationException
                if (selectedSpot.isOutsideGroupSelection) throw OutsideGroupSelectionException
                // A reserved spot can be selected again only when a reservationType is passed and
                // the spot is reserved by that type and clientId; a clientId alone is not enough.
                if (selectedSpot.isReserved && !(reservationType != null && selectedSpot.isReservedBy(reservationType, clientId))) throw SpotAlreadyReservedException

                roomLayout.copy(spotSelection = SpotSelection.Single(spotId = spotId))
            }
            ?: throw SpotNotFoundException
    }

    fun select(
        roomLayout: RoomLayout,
        spotReservation: SpotReservation
    ): RoomLayout = select(
        roomLayout,
        spotReservation.spotId,
        spotReservation.reservationType,
        spotReservation.clientId
    )

    /**
     * This yields null when a single group is selected but selectedGroup resolves to null, and
     * callers then treat it as having no candidates.
     */
    private fun getAvailableSpots(
        roomLayout: RoomLayout,
        reservationType: ReservationType?,
        clientId: ClientId?
    ) = when (val groupSelection = roomLayout.groupSelection) {
        GroupSelection.All -> roomLayout.spots
        is GroupSelection.Single -> roomLayout.selectedGroup?.spots
    }?.filter { it.isAvailable || (reservationType != null && it.isReservedBy(reservationType, clientId)) }

    private fun getNextAvailableSpot(
        roomLayout: RoomLayout,
        reservationType: ReservationType?,
        clientId: ClientId?
    ): Spot? {
        val availableSpots = getAvailableSpots(roomLayout, reservationType, clientId)
            ?.sortedBy(Spot::number)
            ?: return null

        val lastSelectedSpot = roomLayout.selectedSpot
        // With nothing selected, the MIN_VALUE floor lets every spot qualify, so the
        // lowest-numbered candidate is picked.
        val maxSpotNumber = lastSelectedSpot?.number ?: Int.MIN_VALUE

        // Example: candidates 1, 3 and 5 with 5 selected; no number is above 5, so it wraps to 1.
        // If the selected spot is the only candidate, the fallback returns it again.
        return availableSpots
            .find { spot -> lastSelectedSpot?.id != spot.id && spot.number > maxSpotNumber }
            ?: availableSpots.firstOrNull()
    }

    private fun getPreviousAvailableSpot(
        roomLayout: RoomLayout,
        reservationType: ReservationType?,
        clientId: ClientId?
    ): Spot? {
        val availableSpots = getAvailableSpots(roomLayout, reservationType, clientId)
            ?.sortedByDescending { spot -> spot.number }
            ?: return null

        val lastSelectedSpot = roomLayout.selectedSpot
        // This mirrors the next-spot search: the order is descending, so wrapping lands on the
        // highest-numbered candidate.
        val minSpotNumber = lastSelectedSpot?.number ?: Int.MAX_VALUE

        // Example: candidates 5, 3 and 1 with 1 selected; none is below 1, so it wraps to 5.
        return availableSpots
            .find { spot -> lastSelectedSpot?.id != spot.id && spot.number < minSpotNumber }
            ?: availableSpots.firstOrNull()
    }
}
