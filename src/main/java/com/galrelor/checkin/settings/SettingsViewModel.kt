/*
 * Keeps the editable settings for a screen in LiveData. It loads them once on creation and applies
 * each edit as a copy of the current value. The current value is persisted only when save is
 * called. Edits made before the first load finishes are lost because the value is still null.
 */
package com.galrelor.checkin.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.time.Duration

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.single

class SettingsViewModel @Inject constructor(
	private val getSettings: GetSettings,
	private val updateSettings: UpdateSettings,
) : ViewModel() {

	val settings = MutableLiveData<Settings>()

	init {
		viewModelScope.launch {
			// single() suspends for exactly one emitted value and throws if there are none or more
			// than one; postValue allows setting the value from a background thread.
			getSettings()
				.single()
				.let(settings::postValue)
		}
	}

	fun enableSounds(enable: Boolean) {
		settings.value = settings.value?.copy(checkInSoundsEnabled = enable)
	}

	fun setClientNameDisplay(clientNameDisplay: ClientNameDisplay) {
		settings.value = settings.value?.copy(clientNameDisplay = clientNameDisplay)
	}

	fun setSignInWindow(hours: Int, minutes: Int) {
		settings.value = settings.value?.copy(signInWindow = asDuration(hours, minutes))
	}

	fun setLateSignInWindow(hours: Int, minutes: Int) {
		settings.value = settings.value?.copy(lateSignInWindow = asDuration(hours, minutes))
	}

	private fun asDuration(hours: Int, minutes: Int): Duration {
		// For example, 1 hour and 30 minutes gives ofMinutes(90).
		return Duration.ofMinutes(hours.toLong() * 60 + minutes)
	}

	fun save() {
		viewModelScope.launch {
			// Passes the current value, which is null if the initial load has not completed.
			updateSettings(settings.value)
				.single()
		}
	}
}
