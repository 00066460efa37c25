package com.galrelor.pickaspot.domain.exception

/**
 * Thrown when spot doesn't exist in the spot instance
 */
object SpotNotFoundException: RuntimeException("Spot not found.")
