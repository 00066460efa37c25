/*
 * Models what one grid cell shows: a spot with its number, icon and availability, a non-spot cell
 * with an optional icon, or nothing.
 */
package com.galrelor.pickaspot.ui

import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.SpotId

sealed class CoordinateViewState {
    class SpotViewState(
        val id: SpotId,
        val number: Int,
        val icon: IconViewState?,
        val availability: Spot.Availability
    ) : CoordinateViewState() {
        /**
         * Each flag is false only for its own Unavailable subtype, so a reserved spot still counts
         * as enabled and inside the group.
         */
        val enabled get() = availability !is Spot.Availability.Unavailable.Disabled
        val unreserved get() = availability !is Spot.Availability.Unavailable.Reserved
        val insideGroup get() = availability !is Spot.Availability.Unavailable.OutsideGroupSelection
    }

    class NonSpotViewState(val icon: IconViewState?) : CoordinateViewState()
    object EmptyViewState : CoordinateViewState()
}
