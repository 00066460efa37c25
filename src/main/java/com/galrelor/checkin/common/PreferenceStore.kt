/*
 * Wraps one private SharedPreferences file with typed put and get helpers. Uris are saved as their
 * string form and parsed back on read, so getUri returns null when nothing was stored under the
 * key. Writes use apply().
 */
package com.galrelor.checkin.common

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

abstract class PreferenceStore(context: Context, key: String? = null) {

    /**
     * With no key, the file is named after the app package.
     */
    private val sharedPreferences = context.getSharedPreferences(key ?: context.packageName, Context.MODE_PRIVATE)

    fun putUri(key: String, uri: Uri) = putString(key, uri.toString())
    fun getUri(key: String): Uri? = getString(key)?.let { Uri.parse(it) }

    fun putString(key: String, string: String) = sharedPreferences.edit().putString(key, string).apply()
    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean) = sharedPreferences.getBoolean(key, defaultValue)

}
