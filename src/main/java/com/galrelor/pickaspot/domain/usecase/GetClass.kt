/*
 * Fetches one class by instance id and location by calling PickASpotRepository.getClass directly,
 * with no checks of its own, so its results and exceptions pass through unchanged.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.Class
import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.service.PickASpotRepository

class GetClass(
    private val pickASpotRepository: PickASpotRepository
) {
    suspend operator fun invoke(classInstanceId: ClassInstanceId, classLocation: ClassLocation): Class {
        return pickASpotRepository.getClass(classInstanceId, classLocation)
    }
}
