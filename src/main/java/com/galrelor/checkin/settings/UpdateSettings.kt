/*
 * Passes a non-null Settings to the settings repository; a null parameter makes the call do
 * nothing.
 */
package com.galrelor.checkin.settings

import com.galrelor.checkin.common.Interactor

class UpdateSettings (private val settingsRepository: ISettingsRepository) : Interactor<Settings, Unit>() {
    override suspend fun call(param: Settings?) {
        param?.let {
            settingsRepository.updateSettings(it)
        }
    }
}
