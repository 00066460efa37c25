package com.galrelor.pickaspot.domain.exception

/**
 * An exception thrown when attempting to initially reserve a spot which has already been reserved.
 */
object SpotAlreadyReservedException: RuntimeException("Spot already reserved."), PickASpotException
