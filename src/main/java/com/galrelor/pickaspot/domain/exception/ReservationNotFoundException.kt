package com.galrelor.pickaspot.domain.exception

/**
 * Thrown when Reservation is not found for a given Reservation ID
 */
object ReservationNotFoundException: RuntimeException("Reservation not found.")
