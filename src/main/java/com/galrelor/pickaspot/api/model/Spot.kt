/*
 * Holds a spot's number, optional alias and group code, and availability flag.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Spot(
    val spotNumber: Int,
    val spotAlias: String?,
    val groupCode: String?,
    val isAvailable: Boolean
)
