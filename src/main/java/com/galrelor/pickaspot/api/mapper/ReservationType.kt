package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.api.model.ReservationType as ReservationTypeDto

/**
 * This when has no else branch. A constant added to either enum stops compilation until it is
 * mapped here and in toDto.
 */
fun ReservationTypeDto.toDomain(): ReservationType = when (this) {
    ReservationTypeDto.GUEST -> ReservationType.GUEST
    ReservationTypeDto.MEMBER -> ReservationType.MEMBER
    ReservationTypeDto.INSTRUCTOR -> ReservationType.INSTRUCTOR
    ReservationTypeDto.FAMILY_MEMBER -> ReservationType.FAMILY_MEMBER
}

fun ReservationType.toDto(): ReservationTypeDto = when (this) {
    ReservationType.GUEST -> ReservationTypeDto.GUEST
    ReservationType.MEMBER -> ReservationTypeDto.MEMBER
    ReservationType.INSTRUCTOR -> ReservationTypeDto.INSTRUCTOR
    ReservationType.FAMILY_MEMBER -> ReservationTypeDto.FAMILY_MEMBER
}
