/*
 * Looks up spot reservations through PickASpotRepository by reservation id, by visit id, or in
 * bulk for one client; each overload forwards its arguments unchanged.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId
import com.galrelor.pickaspot.domain.service.PickASpotRepository

class GetReservation(
    private val pickASpotRepository: PickASpotRepository
) {
    suspend operator fun invoke(reservationId: ReservationId, classLocation: ClassLocation): SpotReservation {
        return pickASpotRepository.getReservation(reservationId, classLocation)
    }

    suspend operator fun invoke(visitId: VisitId, classLocation: ClassLocation): SpotReservation {
        return pickASpotRepository.getReservation(visitId, classLocation)
    }

    /**
     * Because classIds is a Map, each class instance can have only one location; the repository
     * returns an entry for each requested instance, or null where no reservation exists.
     */
    suspend operator fun invoke(
        clientId: ClientId,
        classIds: Map<ClassInstanceId, ClassLocation>,
    ): Map<ClassInstanceId, SpotReservation?> {
        return pickASpotRepository.getReservations(clientId, classIds)
    }
}
