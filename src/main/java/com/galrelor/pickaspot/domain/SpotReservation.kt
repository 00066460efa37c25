/*
 * Holds one client's reservation of a spot; only the id, spot, client, visit and status must be
 * given, and the type defaults to MEMBER.
 */
package com.galrelor.pickaspot.domain

import java.time.Instant

data class SpotReservation(
    val id: ReservationId,
    val spotId: SpotId,
    val clientId: ClientId,
    val visitId: VisitId?,
    val status: Status,
    val groupName: String? = null,
    val iconUrl: String? = null,
    val expirationTime: Instant? = null,
    val reservationType: ReservationType = ReservationType.MEMBER,
) {
    enum class Status { RESERVED, CONFIRMED, UNRESERVED }
}
