package com.galrelor.pickaspot.domain.exception

/**
 * This exception is thrown when a user violates a group restriction.
 */
object GroupRestrictionViolationException: IllegalStateException("Group restriction violated.")
