/*
 * Contract for reading the current, non-null Settings and replacing them with new ones.
 */
package com.galrelor.checkin.settings

interface ISettingsRepository {
    suspend fun getSettings(): Settings
    suspend fun updateSettings(settings: Settings)
}
