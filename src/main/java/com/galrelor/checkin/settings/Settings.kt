/*
 * Immutable value holding a sound flag, a client name display mode and two Durations; the view
 * model edits it through copy.
 */
package com.galrelor.checkin.settings

import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.time.Duration

data class Settings(
    val checkInSoundsEnabled: Boolean,
    val clientNameDisplay: ClientNameDisplay,
    val signInWindow: Duration,
    val lateSignInWindow: Duration,
)
