/*
 * Converts between the parcelable ReservationResultAndroid and the sealed ReservationResult in
 * both directions. The cancelled and full flags are checked first, and after that the ids that are
 * present choose the Unreserved or Reserved case.
 */
package com.galrelor.pickaspot.ui.result

import android.os.Parcelable

/**
 * Cancelled is tested before full, so an object with both flags set becomes Cancelled.
 */
internal fun ReservationResultAndroid.toReservationResult(): ReservationResult = when {
    cancelled -> ReservationResult.Cancelled
    full -> ReservationResult.Full
    reservationId == null && spotId != null -> ReservationResult.Unreserved(
        spotId = spotId,
        groupName,
        spotIconUrl
    )
    reservationId != null && spotId != null -> ReservationResult.Reserved(
        reservationId = reservationId,
        spotId = spotId,
        groupName,
        spotIconUrl
    )
    else -> throw IllegalStateException()
}

internal fun ReservationResult.toParcelable(): Parcelable {
    return when (this) {
        ReservationResult.Cancelled -> ReservationResultAndroid(cancelled = true)
        ReservationResult.Full -> ReservationResultAndroid(full = true)
        is ReservationResult.Reserved -> ReservationResultAndroid(
            reservationId = reservationId,
            spotId = spotId,
            groupName,
            spotIconUrl
        )
        is ReservationResult.Unreserved -> ReservationResultAndroid(
            spotId = spotId,
            groupName = groupName,
            spotIconUrl = spotIconUrl
        )
    }
}
