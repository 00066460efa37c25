/*
 * Produces the class list, with staff, for a requested time, sorted by start time and then by end
 * time. It reads the settings once and passes them to toSystemRange on the time to get a date
 * range. It then forwards every emission of the repository's class flow for that range. Only
 * Success lists are sorted; any other result passes through unchanged.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.common.FlowInteractor
import com.galrelor.checkin.common.Result
import com.galrelor.checkin.common.Success
import com.galrelor.checkin.common.singleFlow
import com.galrelor.checkin.settings.ISettingsRepository
import com.galrelor.checkin.time.Time
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class GetClassList(
        private val classRepository: IClassRepository,
        private val settingsRepository: ISettingsRepository
) : FlowInteractor<Time, Result<List<Pair<Class, Staff>>>> {
    override fun invoke(param: Time?): Flow<Result<List<Pair<Class, Staff>>>> {
        // A null time yields a single empty Success without touching settings or the repository.
        if (param == null) {
            return singleFlow { Success(emptyList()) }
        }

        return singleFlow {
            settingsRepository.getSettings()
        }.flatMapConcat { settings ->
            val range = param.toSystemRange(settings)

            classRepository.getClassList(range).map {
                if (it is Success) {
                    // End time only breaks ties, so two classes both starting at 09:00 are ordered
                    // by which ends first.
                    Success(it.value.sortedWith(compareBy({ it.first.startTime }, { it.first.endTime })))
                } else {
                    it
                }
            }
        }
    }
}
