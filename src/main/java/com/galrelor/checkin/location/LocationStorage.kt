/*
 * Persists the selected site location as a single-row cache, where get wraps the DAO read in a
 * Flow through singleFlow and set replaces the stored row.
 */
package com.galrelor.checkin.location

import com.galrelor.checkin.CheckinAuthRoomDatabase
import com.galrelor.checkin.businesslist.ILocationStorage
import com.galrelor.checkin.common.singleFlow
import com.galrelor.checkin.sitelocation.SiteLocation

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class LocationStorage @Inject constructor(private val database: CheckinAuthRoomDatabase) :
    ILocationStorage {
    override fun get(): Flow<SiteLocation?> {
        return singleFlow { database.locationDao().get()?.toModel() }
    }
    override suspend fun set(location: SiteLocation?) {
        // Clearing first keeps the table to at most one row, so get's unfiltered query has nothing
        // to choose between, and passing null leaves the table empty.
        database.locationDao().clear()
        if (location != null) {
            database.locationDao().addOrUpdate(location.toModel())
        }
    }
}
