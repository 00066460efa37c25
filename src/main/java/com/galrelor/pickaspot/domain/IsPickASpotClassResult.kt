/*
 * Either False, or True carrying the remainingSpots count for the class.
 */
package com.galrelor.pickaspot.domain

sealed class IsPickASpotClassResult {
    object False: IsPickASpotClassResult()
    data class True(val remainingSpots: Int): IsPickASpotClassResult()
}
