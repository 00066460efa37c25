/*
 * Converts API HTTP errors into domain exceptions, choosing one by the type string in the error
 * details.
 */
package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.api.model.ApiException
import com.galrelor.pickaspot.domain.exception.ClassNotFoundException
import com.galrelor.pickaspot.domain.exception.ReservationAlreadyConfirmedException
import com.galrelor.pickaspot.domain.exception.ReservationExpiredException
import com.galrelor.pickaspot.domain.exception.ReservationNotFoundException
import com.galrelor.pickaspot.domain.exception.SpotAlreadyReservedException
import com.galrelor.pickaspot.domain.exception.SpotNotFoundException

/**
 * Matching is exact and case-sensitive. Any unlisted type returns the original HttpException
 * unchanged, so callers always receive an Exception they can throw. Known types map to shared
 * exception objects rather than new instances.
 */
internal fun ApiException.HttpException.toDomain(): Exception =
    when (this.details.type) {
        "ReservationNotFound" -> ReservationNotFoundException
        "ClassNotFound" -> ClassNotFoundException
        "SpotNumberNotFoundInRoomLayout" -> SpotNotFoundException
        "ReservationHasAlreadyBeenConfirmed" -> ReservationAlreadyConfirmedException
        "SpotNumberIsAlreadyReserved" -> SpotAlreadyReservedException
        "ReservationHasExpired" -> ReservationExpiredException
        else -> this
    }
