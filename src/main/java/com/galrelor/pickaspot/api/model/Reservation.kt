/*
 * Holds one reservation's ids, type, spot and confirmation flag, plus an optional external id,
 * display name and dates, with a Moshi-generated JSON adapter.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reservation(
    val reservationId: String,
    val classId: String,
    val classExternalId: String,
    val reservationExternalId: String?,
    val memberExternalId: String,
    val reservationType: ReservationType,
    val reservationDisplayName: String?,
    val spot: ReservationSpot,
    val isConfirmed: Boolean,
    val confirmationDate: String?,
    val expirationDate: String?
)
