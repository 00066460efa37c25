/*
 * Maps an API reservation to a domain SpotReservation, and maps a list of reservations element by
 * element in order.
 */
package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.api.model.Reservation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId
import java.time.Instant

fun Reservation.toDomain(): SpotReservation {
  // isConfirmed true gives CONFIRMED, otherwise RESERVED. A missing external id or expiration date
  // stays null, while a present expirationDate must be ISO-8601 text, because Instant.parse throws
  // otherwise.
  return SpotReservation(
    id = ReservationId(reservationId),
    spotId = SpotId(spot.spotNumber.toString()),
    clientId = ClientId(memberExternalId),
    visitId = reservationExternalId?.let { VisitId(it) },
    status = if (isConfirmed) SpotReservation.Status.CONFIRMED else SpotReservation.Status.RESERVED,
    groupName = spot.groupName,
    iconUrl = spot.iconSourceFile,
    expirationTime = expirationDate?.let { Instant.parse(it) },
    reservationType = reservationType.toDomain()
  )
}

fun List<Reservation>.toDomain(): List<SpotReservation> {
  return map { it.toDomain() }
}
