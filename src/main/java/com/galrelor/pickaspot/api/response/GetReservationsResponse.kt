/*
 * Pairs a list of reservations with the processing result from one JSON response.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Reservation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReservationsResponse(
        val reservations: List<Reservation>,
        val responseDetails: ProcessingResult
)
