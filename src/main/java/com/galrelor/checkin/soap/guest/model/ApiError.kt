package com.galrelor.checkin.soap.guest.model

import com.google.gson.annotations.SerializedName

/**
 * Error code strings matched against the server's error value.
 */
const val SCHEDULING_RESTRICTIONS_VIOLATED = "SchedulingRestrictionsViolated"

const val CLIENT_ALREADY_BOOKED = "ClientIsAlreadyBooked"

/**
 * An error the server reported, with its code (such as CLIENT_ALREADY_BOOKED) and message.
 */
class ApiError(
    @SerializedName("Code") val code: String?,
    @SerializedName("Message") override val message: String?
) : Exception(message)
