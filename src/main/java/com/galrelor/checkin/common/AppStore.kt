/*
 * Keeps a per-install random identifier. getUUID reads it from preferences under the key UUID
 * once, generates and saves a new one if none exists, and serves the in-memory copy afterward.
 */
package com.galrelor.checkin.common

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppStore @Inject constructor(@ApplicationContext context: Context) : PreferenceStore(context) {
    private var uuid: String? = null

    // Random UUID that persists between application launches
    fun getUUID(): String {
        if (uuid == null) {
            uuid = getString("UUID")

            // Generate a new UUID and persist
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
                putString("UUID", uuid!!)
            }
        }

        return uuid!!
    }
}
