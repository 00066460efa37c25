/*
 * Carries a user's id and username, with optional name parts and type.
 */
package com.galrelor.checkin.login

class User(
    val id: String,
    val username: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val type: String? = null
) {
}
