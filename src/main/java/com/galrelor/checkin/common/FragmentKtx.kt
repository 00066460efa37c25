/*
 * Guards navigation so an action fires only while the calling fragment is still the nav
 * controller's current destination.
 */
package com.galrelor.checkin.common

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates only if the current destination's label matches this [Fragment]'s class name
 */
fun Fragment.safeNavigate(
    @IdRes actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    val currentNavController: NavController = NavHostFragment.findNavController(this)
    val currentDestination: NavDestination? = currentNavController.currentDestination

    // Each destination's label in the navigation graph must equal the fragment's simple class
    // name; a null current destination or a different label, such as after an earlier navigate
    // already moved away, silently skips the call.
    if (currentDestination?.label == javaClass.simpleName) {
        currentNavController.navigate(actionId, args, navOptions, navigatorExtras)
    }
}
