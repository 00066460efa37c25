package com.galrelor.pickaspot.domain.exception

/**
 * Indicates that the selected spot cannot be reserved
 */
object SpotIsUnavailableException : RuntimeException("Spot is not available.")
