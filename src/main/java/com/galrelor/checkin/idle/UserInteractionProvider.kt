/*
 * Registers and removes interaction listeners; the += and -= operators forward to
 * listenForUserInteraction and removeListener, so implementers only supply those two methods.
 */
package com.galrelor.checkin.idle

interface UserInteractionProvider {
    fun listenForUserInteraction(listener: UserInteractionListener)
    fun removeListener(listener: UserInteractionListener)
    operator fun plusAssign(listener: UserInteractionListener) {
        listenForUserInteraction(listener)
    }
    operator fun minusAssign(listener: UserInteractionListener) {
        removeListener(listener)
    }
}
