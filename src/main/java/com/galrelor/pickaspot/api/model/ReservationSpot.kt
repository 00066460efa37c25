/*
 * Describes a reservation's spot: a required number plus optional group, alias and icon strings.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationSpot(
    val spotNumber: Int,
    val groupName: String?,
    val spotAlias: String?,
    val iconSourceFile: String?
)
