package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId
import com.galrelor.pickaspot.domain.service.PickASpotRepository
import java.time.Instant

/**
 * Confirms a spot reservation, renewing it first when its hold has expired.
 */
class ConfirmReservation(
    private val pickASpotRepository: PickASpotRepository
) {
    /**
     * Confirms a reservation.
     *
     * Recovers from expired reservation scenario by creating a new reservation of the same selected spotId,
     * classId and classLocation and then confirming.
     *
     * @param reservationId The Id of the reservation to be confirmed.
     * @param spotId The id of the selected spot from when a reservation was first created.
     * @param classId The id of the class instance from when a reservation was first created.
     * @param classLocation The location from when a reservation was first created.
     * @param clientId The id of the client from when a reservation was first created.
     * @param visitId The id of the visit to be associated with the reservation.
     *
     * @return The confirmed reservation
     */
    suspend operator fun invoke(
        reservationId: ReservationId,
        spotId: SpotId,
        classId: ClassInstanceId,
        classLocation: ClassLocation,
        clientId: ClientId,
        visitId: VisitId? = null,
    ): SpotReservation {
        // Read the reservation first so expiry and status decide what happens next.
        var reservation = pickASpotRepository.getReservation(reservationId, classLocation)
        // A reservation with no expiration time counts as not expired, so it goes straight to
        // confirmation.
        val expired = (reservation.expirationTime?.isBefore(Instant.now())) ?: false

        // attempt to renew an expired reservation before confirming
        if (expired) {
            // The renewed reservation replaces the expired one with a new id, and keeps its
            // reservation type. It can throw SpotAlreadyReservedException if someone took the
            // spot meanwhile.
            reservation = pickASpotRepository.reserveSpot(
                spotId = spotId,
                classInstanceId = classId,
                classLocation = classLocation,
                clientId = clientId,
                reservationType = reservation.reservationType,
            )
        }

        // For an expired reservation this confirms the renewed one, never the original id.
        return confirmReservation(reservation, classLocation, visitId)
    }

    /**
     * Confirms without renewal, so an expired reservation reaches the repository and may throw
     * ReservationExpiredException.
     */
    suspend operator fun invoke(
        reservationId: ReservationId,
        classLocation: ClassLocation,
        visitId: VisitId? = null,
    ): SpotReservation {
        val reservation = pickASpotRepository.getReservation(reservationId, classLocation)
        return confirmReservation(reservation, classLocation, visitId)
    }

    /**
     * Confirming a reservation that is not RESERVED returns it unchanged, so a repeat call does
     * nothing.
     */
    private suspend fun confirmReservation(
        reservation: SpotReservation,
        classLocation: ClassLocation,
        visitId: VisitId?,
    ): SpotReservation {
        // Only pass the visit id when it differs from the one already on the reservation.
        val useVisitId = if (reservation.visitId == visitId) null else visitId
        // A visit id that matches the stored one becomes null, so the repository is not asked to
        // re-link the same visit.
        return when (reservation.status) {
            // Only a reservation that is still reserved gets confirmed.
            SpotReservation.Status.RESERVED -> pickASpotRepository.confirmReservation(
                reservation.id,
                useVisitId,
                classLocation
            )
            else -> reservation
        }
    }
}
