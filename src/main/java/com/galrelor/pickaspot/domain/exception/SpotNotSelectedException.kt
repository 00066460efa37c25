package com.galrelor.pickaspot.domain.exception

/**
 * Indicates that no spot has been selected to reserve.
 */
object SpotNotSelectedException: RuntimeException("Spot not selected.")
