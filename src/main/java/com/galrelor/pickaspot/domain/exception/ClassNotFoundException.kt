package com.galrelor.pickaspot.domain.exception

/**
 * Thrown when class is not found for given classInstanceId and locationId.
 */
object ClassNotFoundException: RuntimeException("Class not found.")
