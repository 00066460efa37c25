package com.galrelor.pickaspot.domain.exception

/**
 * This exception is thrown when a user attempts to reserve a spot outside of their order group.
 */
object OutsideGroupSelectionException : IllegalStateException("Spot outside the selected group.")
