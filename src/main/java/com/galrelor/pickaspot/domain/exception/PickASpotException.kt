package com.galrelor.pickaspot.domain.exception

/**
 * Indicates a problem specific to the domain.
 */
interface PickASpotException
