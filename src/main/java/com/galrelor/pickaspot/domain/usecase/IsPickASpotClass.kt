/*
 * Passes the pick-a-spot check for a class instance at a location directly to the repository and
 * returns its result unchanged, adding no logic of its own.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.IsPickASpotClassResult
import com.galrelor.pickaspot.domain.service.PickASpotRepository

public class IsPickASpotClass(
    private val pickASpotRepository: PickASpotRepository
) {
    public suspend operator fun invoke(classInstanceId: ClassInstanceId, classLocation: ClassLocation): IsPickASpotClassResult =
        pickASpotRepository.isPickASpotClass(classInstanceId, classLocation)
}
