/*
 * Contract for persisting one selected site location and reading it back.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.sitelocation.SiteLocation

import kotlinx.coroutines.flow.Flow

interface ILocationStorage {
    fun get(): Flow<SiteLocation?>
    suspend fun set(location: SiteLocation?)
}
