package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Reservation
import com.squareup.moshi.JsonClass

/**
 * Response surrounding a single [Reservation] instance.
 */
@JsonClass(generateAdapter = true)
data class StandardReservationResponse(
    val reservation: Reservation,
    val responseDetails: ProcessingResult
)
