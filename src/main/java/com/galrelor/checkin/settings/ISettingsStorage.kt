/*
 * Persistence contract for Settings, where reading may yield null, unlike ISettingsRepository.
 */
package com.galrelor.checkin.settings

interface ISettingsStorage {
    suspend fun getSettings(): Settings?
    suspend fun setSettings(settings: Settings)
}
