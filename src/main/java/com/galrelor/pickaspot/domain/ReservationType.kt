/*
 * The fixed set of four reservation kinds: member, guest, instructor or family member.
 */
package com.galrelor.pickaspot.domain

enum class ReservationType {
    MEMBER, GUEST, INSTRUCTOR, FAMILY_MEMBER
}
