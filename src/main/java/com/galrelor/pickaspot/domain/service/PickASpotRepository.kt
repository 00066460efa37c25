package com.galrelor.pickaspot.domain.service

import com.galrelor.pickaspot.domain.Class
import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.IsPickASpotClassResult
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId

/**
 * Data source behind the pick-a-spot use cases. Every call suspends, so callers must run it from a
 * coroutine; failures surface as the exceptions listed on each method rather than as null results.
 */
interface PickASpotRepository {
    /**
     * Checks whether the class instance at this location supports picking a spot; the answer comes
     * back as an IsPickASpotClassResult value rather than a bare flag.
     */
    suspend fun isPickASpotClass(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
    ): IsPickASpotClassResult

    /**
     * A class instance is identified by both its instance id and its location, so the same
     * instance id may resolve differently per location.
     */
    suspend fun getClass(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
    ): Class

    /**
     * Returns the room layout for one class instance, keyed the same way as getClass.
     */
    suspend fun getRoomLayout(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
    ): RoomLayout

    /**
     * @param clientId The consumer (or member) Id associated with reservation.
     * @param classes A map of pair of ClassInstance Id and Location Id for all reservations that should be retrieved.
     * @return SpotReservation's or null for all the given combinations of ClassInstance and Location Ids.
     */
    suspend fun getReservations(
        clientId: ClientId,
        classes: Map<ClassInstanceId, ClassLocation>,
    ): Map<ClassInstanceId, SpotReservation?>

    /**
     * Looks up a reservation by the visit it is linked to; unlike getReservations this returns a
     * non-null SpotReservation, so a missing one must be signalled by throwing.
     */
    suspend fun getReservation(
        visitId: VisitId,
        classLocation: ClassLocation,
    ): SpotReservation

    /**
     * Same lookup keyed by reservation id; the result is non-null, so absence is reported by an
     * exception rather than null.
     */
    suspend fun getReservation(
        reservationId: ReservationId,
        classLocation: ClassLocation,
    ): SpotReservation

    /**
     * @param spotId The unique Id to identify which spot in the class instance is being reserved.
     * @param classInstanceId The unique Id of the class instance.
     * @param classLocation The location for the given class instance.
     * @param clientId The consumer (or member) Id associated with reservation.
     * @param reservationType The type of reservation to create.
     *
     * @return SpotReservation
     * @throws SpotAlreadyReservedException Thrown when attempting to create a reservation for a spot which has
     * already been reserved. @see Spot.status.
     */
    suspend fun reserveSpot(
        spotId: SpotId,
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
        clientId: ClientId,
        reservationType: ReservationType = ReservationType.MEMBER,
    ): SpotReservation

    /**
     * @param reservationId The unique identifier of the reservation to update.
     * @param spotId The unique identifier of the spot to associate with the reservation.
     * @param classLocation The location for the given class instance.
     * @param reservationType The type of reservation to update.
     *
     * @return SpotReservation
     */
    suspend fun updateReservation(
        reservationId: ReservationId,
        spotId: SpotId,
        classLocation: ClassLocation,
        reservationType: ReservationType = ReservationType.MEMBER,
    ): SpotReservation

    /**
     * @param reservationId The unique identifier of the reservation to update.
     * @param visitId The unique identifier of the visit to associate with the reservation.
     * @param classLocation The location for the given class instance.
     * @param reservationType The type of reservation to update.
     *
     * @return SpotReservation
     */
    suspend fun updateReservation(
        reservationId: ReservationId,
        visitId: VisitId,
        classLocation: ClassLocation,
        reservationType: ReservationType = ReservationType.MEMBER,
    ): SpotReservation

    /**
     * @param reservationId The unique identifier of the SpotReservation to be confirmed.
     * @param visitId An optional Visit identifier to associate with the reservation
     * @param classLocation The location for the given class instance.
     *
     * @return A SpotReservation.
     * @throws ReservationExpiredException Thrown when attempting to confirm a reservation which has expired.
     * @throws ReservationAlreadyConfirmedException Thrown when attempting to confirm a reservation which has
     * already been confirmed.
     */
    suspend fun confirmReservation(
        reservationId: ReservationId,
        visitId: VisitId? = null,
        classLocation: ClassLocation
    ): SpotReservation
}
