/*
 * Lists the events of the pick-a-spot screen: zoom and group-list requests, reservation outcomes
 * carrying their SpotReservation, and errors carrying the exception.
 */
package com.galrelor.pickaspot.ui

import com.galrelor.pickaspot.domain.SpotReservation

sealed class PickASpotEvent {
    object ZoomIn : PickASpotEvent()
    object ZoomOut : PickASpotEvent()
    object ShowGroups : PickASpotEvent()

    class Completed(val spotReservation: SpotReservation) : PickASpotEvent()

    class CompletedUnreserved(val spotReservation: SpotReservation) : PickASpotEvent()

    class Error(val exception: Exception) : PickASpotEvent()
}
