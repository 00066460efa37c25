/*
 * Creates or moves a spot reservation and then confirms it against a visit, using two repository
 * calls in sequence. A non-null reservationId selects updateReservation, and otherwise reserveSpot
 * is called with the class instance and client. The id of the resulting reservation goes to
 * confirmReservation, whose returned SpotReservation is the final result.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId
import com.galrelor.pickaspot.domain.service.PickASpotRepository

/**
 * Depending on the parameters it reserves a new spot or updates an existing reservation, then
 * confirms the resulting reservation.
 */
public class ReserveOrUpdateAndConfirmSpot(
    public val pickASpotRepository: PickASpotRepository
) {
    @Suppress("LongParameterList") // All parameters are needed
    public suspend operator fun invoke(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
        clientId: ClientId,
        spotId: SpotId,
        visitId: VisitId,
        reservationId: ReservationId? = null,
        reservationType: ReservationType = ReservationType.MEMBER
    ): SpotReservation {
        // clientId and classInstanceId are used only on the reserveSpot path, since an update
        // identifies the reservation by its id.
        val reservation = reservationId?.let {
            pickASpotRepository.updateReservation(it, spotId, classLocation, reservationType)
        } ?: pickASpotRepository.reserveSpot(
            spotId,
            classInstanceId,
            classLocation,
            clientId,
            reservationType
        )

        // Confirmation runs only after the reserve or update call returns, so an exception from
        // either step means nothing is confirmed.
        return pickASpotRepository.confirmReservation(reservation.id, visitId, classLocation)
    }
}
