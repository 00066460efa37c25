/*
 * Models a spot whose state lives only in the sealed Availability value; the boolean getters and
 * reservation are all derived from that one field, so nothing else has to be kept in sync when
 * availability changes.
 */
package com.galrelor.pickaspot.domain

data class Spot(
    val id: SpotId,
    val number: Int,
    val alias: String?,
    val availability: Availability,
    val coordinate: Coordinate,
    val icon: Icon?,
) {
    val isAvailable get() = availability == Availability.Available
    val isOutsideGroupSelection get() = availability == Availability.Unavailable.OutsideGroupSelection
    val isReserved get() = availability is Availability.Unavailable.Reserved
    val isDisabled get() = availability is Availability.Unavailable.Disabled
    /**
     * True only for a Reserved spot whose reservation status is CONFIRMED; a Reserved spot with
     * status RESERVED gives false.
     */
    val isConfirmed get() =
        availability is Availability.Unavailable.Reserved &&
        availability.reservation.status == SpotReservation.Status.CONFIRMED
    val reservation get() = (availability as? Spot.Availability.Unavailable.Reserved)?.reservation
    /**
     * With no reservation the first comparison sees null and returns false; a null clientId never
     * matches, since SpotReservation.clientId is non-null.
     */
    fun isReservedBy(reservationType: ReservationType, clientId: ClientId?) =
        reservation?.reservationType == reservationType &&
        reservation?.clientId == clientId

    sealed class Availability {
        object Available : Availability()
        sealed class Unavailable : Availability() {
            object Disabled : Unavailable()
            object OutsideGroupSelection : Unavailable()
            class Reserved(val reservation: SpotReservation) : Unavailable()
        }
    }
}
