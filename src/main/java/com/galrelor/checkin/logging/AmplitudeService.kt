/*
 * Sends analytics events and errors to Amplitude. A lazy initializer sets up the SDK on first use,
 * session() loads the selected business, location and user ids in a background coroutine, and
 * event and error build a bracketed event name, attach metadata as JSON and pass the cached site
 * id group.
 */
package com.galrelor.checkin.logging

import android.app.Application
import android.content.Context

import com.amplitude.api.Amplitude
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation
import com.galrelor.checkin.common.AppStore
import com.galrelor.checkin.login.GetUser

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

@Singleton
class AmplitudeService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getSelectedBusiness: dagger.Lazy<GetSelectedBusiness>,
    private val getSelectedBusinessLocation: dagger.Lazy<GetSelectedBusinessLocation>,
    private val getUser: dagger.Lazy<GetUser>,
    private val appStore: AppStore,
): IAnalyticService {
    private val EVENT_CATEGORY_INTERACTION = "[IE]"
    private val EVENT_CATEGORY_SCREEN_VIEW = "[SV]"
    private val EVENT_CATEGORY_SECURITY = "[SEC]"

    /**
     * Runs once, on the first read of initialized; it always yields true, so the !initialized
     * guards serve to force SDK setup before any logging. The cast requires the injected context
     * to be an Application.
     */
    private val initialized by lazy {
        Amplitude.getInstance()
            .initialize(context,"", appStore.getUUID())
            .enableForegroundTracking(context as Application)
            true
    }

    private var userId: String? = null
    private var businessId: String? = null
    private var locationId: String? = null
    /**
     * Filled by session() once the selected business loads; events logged before that, or when no
     * business is selected, carry a null group.
     */
    private var siteIdGroup: JSONObject? = null

    override fun session() {
        if (!initialized) {
            return
        }
        // Kotlin's single() needs each flow to emit exactly one value; the three lookups run in
        // sequence inside one coroutine.
        GlobalScope.launch {
            getSelectedBusiness.get().invoke()
                .single()
                ?.let {
                    businessId = it.id
                    siteIdGroup = toJsonObject("siteId" to businessId)
                }
            locationId = getSelectedBusinessLocation.get().invoke().single()?.id
            userId = getUser.get().invoke().single()?.id
        }
    }

    override fun event(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>,
    ) {
        if (!initialized) {
            return
        }

        // VIEWED is checked first, so it wins over INTERACTION; for example, action VIEWED,
        // category FRAGMENT, className Home and value shown give
        // "(region)[SV][FRAGMENT]|Home:shown", and CLICKED with INTERACTION gives
        // "(region)[IE][CLICKED]|Home:shown".
        val amplitudeEvent = "($region)" + when {
            action == Action.VIEWED -> "${EVENT_CATEGORY_SCREEN_VIEW}[$category]"
            category == Category.INTERACTION -> "${EVENT_CATEGORY_INTERACTION}[$action]"
            else -> "[$category][$action]"
        } + "|$className:$value"

        val data = toJsonObject(*metadata)
        Amplitude.getInstance().logEvent(amplitudeEvent, data, siteIdGroup)
    }

    override fun error(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>,
    ) {
        if (!initialized) {
            return
        }
        // Errors skip the special prefixes and always use the plain [category][action] form.
        val amplitudeEvent = "($region)[$category][$action]|$className:$value"
        val data = toJsonObject(*metadata)
        Amplitude.getInstance().logEvent(amplitudeEvent, data, siteIdGroup)
    }

    /**
     * Returns null when there is no metadata, so the event carries no properties; a pair that
     * JSONObject.put rejects, such as a NaN or infinite Double, is dropped without failing the
     * call.
     */
    private fun toJsonObject(vararg metadata: Pair<String, Any?>): JSONObject? {
        if (metadata.isEmpty()) return null
        val obj = JSONObject()
        metadata.forEach {
            try {
                obj.put(it.first, it.second)
            } catch (_: JSONException) { }
        }
        return obj
    }
}
