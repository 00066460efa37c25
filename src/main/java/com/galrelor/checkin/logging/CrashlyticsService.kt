/*
 * Attaches the app's stored UUID and the currently selected site, location and user ids to
 * Firebase Crashlytics, acting as one IAnalyticService. Each read of the crashlytics property
 * looks Firebase up again and yields null when it is not initialized, so session() then does
 * nothing. The three lookups sit behind dagger Lazy wrappers, so their use cases are created only
 * when session() first calls get().
 */
package com.galrelor.checkin.logging

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation
import com.galrelor.checkin.common.AppStore
import com.galrelor.checkin.login.GetUser
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlin.Pair

@Singleton
class CrashlyticsService @Inject constructor(
    private val appStore: AppStore,
    private val getSelectedBusiness: Lazy<GetSelectedBusiness>,
    private val getSelectedBusinessLocation: Lazy<GetSelectedBusinessLocation>,
    private val getUser: Lazy<GetUser>
) : IAnalyticService {
    /**
     * Recomputed on every read and sets the user id each time; FirebaseApp.getInstance() throws
     * IllegalStateException when the default app was never initialized, which the catch turns into
     * null.
     */
    private val crashlytics: FirebaseCrashlytics?
        get() = try {
            FirebaseApp.getInstance()
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setUserId(appStore.getUUID())
            crashlytics
        } catch (_: IllegalStateException) {
            // Firebase not initialized
            null
        }

    override fun session() {
        // Returns at once while the coroutine runs, so callers cannot rely on the keys being set
        // when session() returns. single() needs each flow to emit exactly one value and throws
        // otherwise; a null result skips only that key, leaving any value set earlier.
        GlobalScope.launch {
            val crashlytics = crashlytics ?: return@launch

            val business = getSelectedBusiness.get().invoke().single()
            if (business != null) {
                crashlytics.setCustomKey("site-id", business.id)
            }

            val location = getSelectedBusinessLocation.get().invoke().single()
            if (location != null) {
                crashlytics.setCustomKey("location-id", location.id)
            }

            val user = getUser.get().invoke().single()
            if (user != null) {
                crashlytics.setCustomKey("user-id", user.id)
            }
        }
    }

    override fun event(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {
    }

    override fun error(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {

    }
}
