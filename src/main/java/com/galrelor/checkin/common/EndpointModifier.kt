/*
 * Holds the selected endpoint and saves its index in availableEndpoints to shared preferences,
 * restoring it when the object is first used.
 */
package com.galrelor.checkin.common

import android.content.Context
import android.content.SharedPreferences

import com.galrelor.checkin.CheckinApplication

object EndpointModifier {

    private const val ENDPOINT_KEY = "active endpoint"
    /**
     * Uses CheckinApplication.instance as the context, so it must be set before first access.
     */
    private val sharedPrefs: SharedPreferences = CheckinApplication.instance.let { context ->
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
    // Falls back to the first endpoint when the stored index is out of range
    var endpoint: Endpoint = sharedPrefs.getInt(ENDPOINT_KEY, 0).let { index ->
        if (index >= availableEndpoints.size) null else index
    }.let { index -> availableEndpoints[index ?: 0] }
        set(value) {
            // Assigning an equal endpoint skips the write; commit saves synchronously.
            if (field != value) {
                field = value
                sharedPrefs.edit().putInt(ENDPOINT_KEY, availableEndpoints.indexOf(value)).commit()
            }
        }
}
