/*
 * Request body carrying site, location, spot number and reservation type as required values; three
 * IDs default to null and the display name has a non-null default.
 */
package com.galrelor.pickaspot.api.request

import com.galrelor.pickaspot.api.model.ReservationType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpsertReservationRequest(
    val siteId: String,
    val locationId: String,
    val spotNumber: Int,
    val reservationType: ReservationType,
    val classId: String? = null,
    val reservationExternalId: String? = null,
    val memberExternalId: String? = null,
    val reservationDisplayName: String = "",
)
