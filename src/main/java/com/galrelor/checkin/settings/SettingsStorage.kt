/*
 * Persists Settings as key-value preferences in the store named SettingsStore, with one key per
 * field. A ClientNameDisplay is saved as the simple class name of its object, and a Duration as
 * its amount and unit joined by a pipe. Reading returns null unless all three string keys are
 * present, and it throws on values it cannot decode.
 */
package com.galrelor.checkin.settings

import android.content.Context

import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.common.PreferenceStore
import com.galrelor.checkin.time.Duration

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsStorage @Inject constructor(
    @ApplicationContext context: Context,
) : PreferenceStore(context, "SettingsStore"), ISettingsStorage {

    companion object {
        private const val CHECK_IN_SOUNDS_ENABLED = "CHECK_IN_ENABLED"
        private const val CLIENT_NAME_DISPLAY = "CLIENT_NAME_DISPLAY"
        private const val SIGN_IN_WINDOW = "SIGN_IN_WINDOW"
        private const val LATE_SIGN_IN_WINDOW = "LATE_SIGN_IN_WINDOW"

        private const val DELIMETER = "|"
    }

    override suspend fun getSettings(): Settings? {
        // Falls back to false, so a missing sound flag never makes the result null.
        val checkInSoundsEnabled = getBoolean(CHECK_IN_SOUNDS_ENABLED, false)
        // A missing key yields null; a stored name that is not recognized throws instead.
        val clientNameDisplay = getString(CLIENT_NAME_DISPLAY)?.toClientNameDisplay()
            ?: return null
        val signInWindow = getString(SIGN_IN_WINDOW)?.toDuration()
            ?: return null
        val lateSignInWindow = getString(LATE_SIGN_IN_WINDOW)?.toDuration()
            ?: return null

        return Settings(
            checkInSoundsEnabled,
            clientNameDisplay,
            signInWindow,
            lateSignInWindow)
    }

    /**
     * Writes exactly the keys that getSettings reads, in the same encodings, so a saved value
     * reads back equal.
     */
    override suspend fun setSettings(settings: Settings) {
        putBoolean(CHECK_IN_SOUNDS_ENABLED, settings.checkInSoundsEnabled)
        putString(CLIENT_NAME_DISPLAY, settings.clientNameDisplay.toModel())
        putString(SIGN_IN_WINDOW, settings.signInWindow.toModel())
        putString(LATE_SIGN_IN_WINDOW, settings.lateSignInWindow.toModel())
    }

    private fun ClientNameDisplay.toModel(): String {
        // For example, FirstLastInitial is stored as "FirstLastInitial"; the name must match a
        // branch in toClientNameDisplay or reading throws.
        return this::class.java.simpleName
    }

    private fun String.toClientNameDisplay(): ClientNameDisplay {
        return when (this) {
            // Only these two names are recognized; any other string throws IllegalStateException.
            ClientNameDisplay.FirstLast::class.java.simpleName -> ClientNameDisplay.FirstLast
            ClientNameDisplay.FirstLastInitial::class.java.simpleName -> ClientNameDisplay.FirstLastInitial
            else -> throw IllegalStateException("Unknown ClientNameDisplay implementation: $this")
        }
    }

    private fun Duration.toModel(): String {
        // For example, an amount of 4 with unit HOURS is stored as "4|HOURS".
        return "${amount}${DELIMETER}${unit}"
    }

    private fun String.toDuration(): Duration {
        val strings = this.split(DELIMETER)
        // A non-numeric amount throws NumberFormatException, a missing unit part throws
        // IndexOutOfBoundsException, and an unknown unit name throws IllegalArgumentException from
        // valueOf.
        return Duration(strings[0].toLong(), Duration.ChronoUnit.valueOf(strings[1]))
    }
}
