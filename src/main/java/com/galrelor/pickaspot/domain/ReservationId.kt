/*
 * Typed wrapper for a reservation id, kept apart from the other string ids.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class ReservationId(
    val value: String
)
