/*
 * Registers a destination listener whose block gets the listener itself as receiver, letting the
 * block refer to it, for example to remove it.
 */
package com.galrelor.checkin.common

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

fun NavController.addOnDestinationChangedListenerWithThis(
    block: NavController.OnDestinationChangedListener.(NavController, NavDestination, Bundle?) -> Unit
) = addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
    // Forwards each destination change to block, with this anonymous listener as the receiver.
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) = block(this, controller, destination, arguments)
})
