/*
 * A named set of spots; hasAvailableSpots is true once any spot is unreserved, so an empty list
 * gives false.
 */
package com.galrelor.pickaspot.domain

data class Group(
    val id: GroupId,
    val name: String,
    val spots: List<Spot>
) {
    val hasAvailableSpots get() = spots.any { !it.isReserved }
}
