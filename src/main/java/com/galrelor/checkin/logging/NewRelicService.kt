/*
 * Forwards analytics to the New Relic agent. The agent starts lazily the first time session, event
 * or error checks the initialized flag, and the user ID is set from the stored UUID at that point.
 * session attaches staff, site and location IDs in a background coroutine. event sends a
 * breadcrumb or a MobileEvent, and error sends a MobileError. The use cases are held through
 * dagger.Lazy, so they are only created when session runs.
 */
package com.galrelor.checkin.logging

import android.app.Application
import android.content.Context
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation
import com.galrelor.checkin.common.AppStore
import com.galrelor.checkin.login.GetUser
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

@Singleton
class NewRelicService @Inject constructor(@ApplicationContext private val context: Context,
                                          private val appStore: AppStore,
                                          private val getSelectedBusiness: dagger.Lazy<GetSelectedBusiness>,
                                          private val getSelectedBusinessLocation: dagger.Lazy<GetSelectedBusinessLocation>,
                                          private val getUser: dagger.Lazy<GetUser>)
    : IAnalyticService {

    private val isEnabled = true
    /**
     * Evaluated once, on first read, and the result is cached for later reads. The context is cast
     * to Application to start the agent, so the injected context must be one.
     */
    private val initialized by lazy {
        if (isEnabled) {
            val relic = NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN")
            relic.start(context as Application)
            NewRelic.setUserId(appStore.getUUID())
            true
        } else {
            false
        }
    }

    override fun session() {
        if (!initialized) return
        // Runs without blocking the caller. Each lookup is awaited in turn, and a null result
        // skips only its own attribute.
        GlobalScope.launch {
            getUser.get()().single()?.let {
                NewRelic.setAttribute("StaffID", it.id)
            }
            getSelectedBusiness.get()().single()?.let {
                NewRelic.setAttribute("SiteID", it.id)
            }
            getSelectedBusinessLocation.get()().single()?.let {
                NewRelic.setAttribute("LocationID", it.id)
            }
        }
    }

    override fun event(region: Region, category: Category, action: Action, className: String, value: String, vararg metadata: Pair<String, Any?>) {
        if (!initialized) return
        when (category) {
            Category.BREADCRUMB -> {
                // The name uses the Region enum's toString, which is its constant name such as
                // LOGIN rather than its value field. Only the metadata goes into the attribute
                // map.
                NewRelic.recordBreadcrumb("($region)$className:[$action] $value", mutableMapOf(*metadata))
            }
            else -> {
                // Metadata pairs are spread after the fixed keys, so a metadata key such as
                // "Value" overwrites that fixed entry.
                NewRelic.recordCustomEvent("MobileEvent", mutableMapOf<String, Any?>(
                        "Region" to region.value,
                        "Category" to category.value,
                        "Action" to action.value,
                        "ClassName" to className,
                        "Value" to value,
                        *metadata))
            }
        }
    }

    override fun error(region: Region, category: Category, action: Action, className: String, value: String, vararg metadata: Pair<String, Any?>) {
        if (!initialized) return
        // Category does not route errors: every error becomes a MobileError with the same key
        // layout as event.
        NewRelic.recordCustomEvent("MobileError", mutableMapOf<String, Any?>(
                "Region" to region.value,
                "Category" to category.value,
                "Action" to action.value,
                "ClassName" to className,
                "Value" to value,
                *metadata))
    }
}
