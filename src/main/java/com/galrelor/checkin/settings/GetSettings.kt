/*
 * Use case that takes no parameter and returns the settings straight from the ISettingsRepository.
 */
package com.galrelor.checkin.settings

import com.galrelor.checkin.common.Interactor

class GetSettings(private val settingsRepository: ISettingsRepository) : Interactor<Void, Settings>() {

	override suspend fun call(param: Void?): Settings {
		return settingsRepository.getSettings()
	}
}
