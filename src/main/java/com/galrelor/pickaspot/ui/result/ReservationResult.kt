/*
 * Closed set of reservation outcomes: cancelled, full, or a reserved or unreserved spot with
 * optional group and icon.
 */
package com.galrelor.pickaspot.ui.result

internal sealed class ReservationResult {

    object Cancelled : ReservationResult()

    object Full : ReservationResult()

    /**
     * Only this case carries a reservation id.
     */
    data class Reserved(
        val reservationId: String,
        val spotId: String,
        val groupName: String? = null,
        val spotIconUrl: String? = null,
    ) : ReservationResult()

    data class Unreserved(
        val spotId: String,
        val groupName: String? = null,
        val spotIconUrl: String? = null,
    ) : ReservationResult()

}
