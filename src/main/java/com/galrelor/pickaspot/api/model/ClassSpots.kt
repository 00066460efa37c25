/*
 * Holds three optional lists of spot numbers for one class, which Moshi reads and writes as JSON.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassSpots(
        val reservedSpotNumbers: List<Int>?,
        val availableSpotNumbers: List<Int>?,
        val unavailableSpotNumbers: List<Int>?
)
