package com.galrelor.checkin.soap.guest.model

/**
 * Error code strings matched against the server's error value.
 */
const val SCHEDULING_RESTRICTIONS_VIOLATED = "SchedulingRestrictionsViolated"

const val CLIENT_ALREADY_BOOKED = "ClientIsAlreadyBooked"
