/*
 * Backs IVisitStorage with the Room visit table. Reads run the DAO query inside singleFlow and map
 * the rows to Visit. Writes and deletions are suspend calls that convert visits with the mapping
 * functions first.
 */
package com.galrelor.checkin.visit

import com.galrelor.checkin.CheckinRoomDatabase
import com.galrelor.checkin.client.IVisitStorage
import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.common.singleFlow
import com.galrelor.checkin.time.Time

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class VisitStorage @Inject constructor(private val database: CheckinRoomDatabase) : IVisitStorage {

    override fun get(visitIds: List<String>): Flow<List<Visit>> = singleFlow {
        database.visitDao().get(visitIds).map { it.toModel() }
    }

    override fun getByClassId(classId: String): Flow<List<Visit>> = singleFlow {
        database.visitDao().getByClassId(classId).map { it.toModel() }
    }

    override suspend fun add(visit: Visit) {
        database.visitDao().add(visit.toModel())
    }

    /**
     * Lists go through addOrUpdate, while a single visit uses add.
     */
    override suspend fun add(visits: List<Visit>) {
        database.visitDao().addOrUpdate(visits.map { it.toModel() })
    }

    override suspend fun invalidateByClassId(classId: String) {
        database.visitDao().removeByClassId(classId)
    }

    /**
     * Passes currentTime.time as text, so visits of classes whose endTime string sorts before it
     * are deleted.
     */
    override suspend fun cleanUp(currentTime: Time) {
        database.visitDao().removeBeforeDateTime(currentTime.time)
    }

    override suspend fun clear() {
        database.visitDao().clear()
    }
}
