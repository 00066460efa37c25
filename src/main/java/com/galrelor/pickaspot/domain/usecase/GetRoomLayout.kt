/*
 * Fetches the room layout for a class instance at a location and returns it with a spot selected
 * by SelectSpot. The reservation that reservationFor finds for the given type and client is
 * applied with select. When no reservation is found, or select returns null for it, the layout
 * from nextAvailableSpot is returned instead.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.service.PickASpotRepository

/**
 * Returns a room layout for a class with the reserved spot selected, or the next available spot
 * if there is no reservation to apply.
 */
public class GetRoomLayout(
    private val pickASpotRepository: PickASpotRepository,
    private val selectSpot: SelectSpot = SelectSpot()
) {

    /**
     * reservationType and clientId default to null and are passed straight to reservationFor,
     * which decides what such a lookup returns.
     */
    public suspend operator fun invoke(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
        reservationType: ReservationType? = null,
        clientId: ClientId? = null
    ): RoomLayout {
        val roomLayout = pickASpotRepository.getRoomLayout(classInstanceId, classLocation)
        return applyReservation(
            roomLayout,
            roomLayout.reservationFor(reservationType, clientId)
        )
    }

    private fun applyReservation(
        roomLayout: RoomLayout,
        reservation: SpotReservation?
    ): RoomLayout =
        if (reservation == null) {
            selectSpot.nextAvailableSpot(roomLayout)
        } else {
            selectSpot.select(roomLayout, reservation) ?: selectSpot.nextAvailableSpot(roomLayout)
        }
}
