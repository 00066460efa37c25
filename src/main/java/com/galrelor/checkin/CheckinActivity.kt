/*
 * Hosts the app's screens: it sets up an edge-to-edge layout, passes each user interaction to the
 * registered listeners, and turns login requests into one navigation to the login destination.
 * goToLogin only asks ReauthViewModel. The view model's observed event then drives
 * actuallyGoToLogin, which navigates from whichever child fragment is visible.
 */
package com.galrelor.checkin

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.galrelor.checkin.common.AppStore
import com.galrelor.checkin.common.applySystemBarPadding
import com.galrelor.checkin.common.safeNavigate
import com.galrelor.checkin.idle.UserInteractionListener
import com.galrelor.checkin.idle.UserInteractionProvider
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.login.ReauthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckinActivity : Hilt_CheckinActivity(), UserInteractionProvider {
    companion object {
        /**
         * Set in the constructor, so it holds the most recently created activity. Reading it
         * before any instance exists throws.
         */
        lateinit var instance: CheckinActivity
    }

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var logger: ILogger

    private val viewModel: ReauthViewModel by viewModels()

    /**
     * Listeners are called in the order they were added. Duplicates are allowed, and
     * removeListener drops only the first match.
     */
    private val listeners = mutableListOf<UserInteractionListener>()

    init {
        instance = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The return value is discarded. The call is made before the session is logged.
        appStore.getUUID()

        this.logger.session()

        setContentView(R.layout.activity_checkin)

        // Lets content draw behind the system bars, which is why the root view gets system bar
        // padding next. The !! throws if the layout has no root_view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rootView = findViewById<View>(R.id.root_view)!!
        rootView.applySystemBarPadding()

        // The handled flag stops a redelivered event, for example after the activity is recreated
        // and observes again, from navigating to login a second time.
        viewModel.reauthRequested.observe(this) { event ->
            if (!event.hasBeenHandled) {
                event.markAsHandled()
                actuallyGoToLogin()
            }
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        listeners.forEach { listener -> listener() }
    }

    override fun listenForUserInteraction(listener: UserInteractionListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: UserInteractionListener) {
        listeners.remove(listener)
    }

    /**
     * Routed through the view model so that navigation runs in the lifecycle-aware observer rather
     * than directly in the caller.
     */
    fun goToLogin() {
        viewModel.requestReauth()
    }

    private fun actuallyGoToLogin() {
        // Get the current navigation stack, and navigate from the visible fragment
        val host = supportFragmentManager.primaryNavigationFragment ?: return
        val topFragment = host.childFragmentManager.fragments.firstOrNull { it.isVisible } ?: return
        topFragment.safeNavigate(R.id.action_global_login)
    }
}
