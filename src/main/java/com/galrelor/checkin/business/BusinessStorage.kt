/*
 * Keeps the selected business in the Room business table. get reads it back as a Flow, and set
 * replaces whatever was stored.
 */
package com.galrelor.checkin.business

import com.galrelor.checkin.CheckinAuthRoomDatabase
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.businesslist.IBusinessStorage
import com.galrelor.checkin.common.singleFlow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class BusinessStorage @Inject constructor(private val database: CheckinAuthRoomDatabase) : IBusinessStorage {
    /**
     * Reads one stored row and converts it to a Business, giving null when the table holds
     * nothing.
     */
    override fun get(): Flow<Business?> =
            singleFlow { database.businessDao().get()?.toModel() }

    override suspend fun set(business: Business?) {
        // Clearing before inserting means a set call leaves only the new row, so a later get
        // cannot pick up an older business; passing null just empties the table.
        database.businessDao().clear()
        business?.let {
            database.businessDao().addOrUpdate(it.toModel())
        }
    }
}
