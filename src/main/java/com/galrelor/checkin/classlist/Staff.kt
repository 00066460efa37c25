/*
 * Holds a staff member and derives display text from its name fields.
 */
package com.galrelor.checkin.classlist

data class Staff(
    val id: String,
    val first: String?,
    val last: String?,
    val name: String?,
    val imageUrl: String?,
) {

    /**
     * Prefers name; otherwise joins whichever of first and last are present with a space.
     */
    fun fullName() = name ?: arrayOf(first, last).filterNotNull().joinToString(" ") { it }

    fun initials() = arrayOf(first?.substring(0..0), last?.substring(0..0))
        .filterNotNull()
        .joinToString("") { it.toString() }
}
