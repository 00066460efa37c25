/*
 * Reservation kinds, each mapped to its JSON string by @Json; for example, FAMILY_MEMBER reads and
 * writes as "FamilyMember".
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ReservationType() {
    @Json(name = "Member")
    MEMBER,
    @Json(name = "Guest")
    GUEST,
    @Json(name = "Instructor")
    INSTRUCTOR,
    @Json(name = "FamilyMember")
    FAMILY_MEMBER
}
