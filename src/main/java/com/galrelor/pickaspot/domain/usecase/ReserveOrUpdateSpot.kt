/*
 * Makes sure the client holds a reservation of the given type on the chosen spot, without
 * confirming it. The layout comes from the caller or is fetched from the repository, and its
 * existing reservation for that type and client decides the path. A reservation on another spot is
 * moved with updateReservation, and one already on this spot is returned as is with no repository
 * write. When there is no reservation, reserveSpot creates one.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.service.PickASpotRepository

/**
 * Depending on the parameters it reserves a new spot or updates an existing reservation.
 */
public class ReserveOrUpdateSpot(
    public val pickASpotRepository: PickASpotRepository
) {
    @Suppress("LongParameterList") // All parameters are needed
    public suspend operator fun invoke(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
        clientId: ClientId,
        spot: Spot,
        roomLayout: RoomLayout? = null,
        reservationType: ReservationType = ReservationType.MEMBER
    ): SpotReservation {
        // A layout supplied by the caller saves a repository fetch, and the path chosen below then
        // depends only on the reservations that layout holds.
        val currentLayout =
            roomLayout ?: pickASpotRepository.getRoomLayout(classInstanceId, classLocation)

        val reservation = currentLayout.reservationFor(reservationType, clientId)?.let {
            // a reservation already exists
            if (it.spotId != spot.id) {
                pickASpotRepository.updateReservation(
                    it.id,
                    spot.id,
                    classLocation,
                    reservationType
                )
            } else {
                it
            }
        }

        return reservation
            ?: pickASpotRepository.reserveSpot(
                spot.id,
                classInstanceId,
                classLocation,
                clientId,
                reservationType
            )
    }
}
