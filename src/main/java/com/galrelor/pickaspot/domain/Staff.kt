/*
 * Pairs a staff position with an icon, which may be null.
 */
package com.galrelor.pickaspot.domain

data class Staff(
    val coordinate: Coordinate,
    val icon: Icon?
)
