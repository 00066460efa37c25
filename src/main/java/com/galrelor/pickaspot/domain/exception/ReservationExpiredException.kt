package com.galrelor.pickaspot.domain.exception

/**
 * Thrown when using reservation data that has expired.
 */
object ReservationExpiredException: RuntimeException("Reservation expired.")
