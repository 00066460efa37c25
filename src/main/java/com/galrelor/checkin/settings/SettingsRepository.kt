/*
 * Serves settings from an in-memory cache, then from storage, then from built-in defaults, and
 * writes each update to both the cache and storage.
 */
package com.galrelor.checkin.settings

import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.time.Duration

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(
	private val settingsStorage: ISettingsStorage,
) : ISettingsRepository {

	private companion object {
		private const val CHECK_IN_SOUNDS_ENABLED = false
		private val CLIENT_NAME_DISPLAY = ClientNameDisplay.FirstLastInitial
		private val SIGN_IN_WINDOW = Duration.ofHours(4)
		private val LATE_SIGN_IN_WINDOW = Duration.ofHours(1)
	}

	/**
	 * Only updateSettings sets this, so every read before the first update goes to storage again.
	 */
	private var cachedSettings: Settings? = null

	/**
	 * Defaults are built fresh and never stored: sounds off, FirstLastInitial, and 4-hour and
	 * 1-hour windows.
	 */
	override suspend fun getSettings(): Settings {
		return cachedSettings
            ?: settingsStorage.getSettings()
            ?: Settings(
                checkInSoundsEnabled = CHECK_IN_SOUNDS_ENABLED,
                clientNameDisplay = CLIENT_NAME_DISPLAY,
                signInWindow = SIGN_IN_WINDOW,
                lateSignInWindow = LATE_SIGN_IN_WINDOW,
            )
	}

	override suspend fun updateSettings(settings: Settings) {
		// The cache is set first, so if the storage write throws, this instance still returns the
		// new settings.
		cachedSettings = settings
		settingsStorage.setSettings(settings)
	}
}
