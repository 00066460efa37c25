/*
 * Callback for a user interaction; invoking the listener calls onUserInteracted.
 */
package com.galrelor.checkin.idle

interface UserInteractionListener {
    operator fun invoke() {
        onUserInteracted()
    }

    fun onUserInteracted()
}
