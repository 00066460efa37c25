/*
 * JSON model of a class as received from the API, with optional site, room layout, spots and
 * reservations.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Class(
  val classId: String,
  val siteId: Int?,
  val locationId: Int?,
  val classExternalId: String?,
  val roomId: String?,
  val roomLayout: RoomLayout?,
  val spots: ClassSpots?,
  val reservations: List<Reservation>?
)
