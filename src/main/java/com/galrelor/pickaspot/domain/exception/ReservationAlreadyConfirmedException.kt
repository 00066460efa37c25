package com.galrelor.pickaspot.domain.exception

/**
 * Thrown when attempting to confirm a reservation which has already been confirmed.
 */
object ReservationAlreadyConfirmedException: RuntimeException("Reservation already confirmed.")
