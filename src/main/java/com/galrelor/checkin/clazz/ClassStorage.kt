/*
 * Implements IClassStorage on the Room database. Reads are wrapped in singleFlow, and writes map
 * each Class to a row before ClassDao.addOrUpdate. Cleanup deletes rows by a formatted time. The
 * selected class is kept only in memory, and this singleton's instance is shared by everyone who
 * injects it.
 */
package com.galrelor.checkin.clazz

import com.galrelor.checkin.CheckinRoomDatabase
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.IClassStorage
import com.galrelor.checkin.common.singleFlow
import com.galrelor.checkin.time.Time
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlin.ranges.ClosedRange

@Singleton
class ClassStorage @Inject constructor(private val database: CheckinRoomDatabase) : IClassStorage {

    /**
     * Lives only in memory, so it is lost when the process ends and is never written to the
     * database.
     */
    private var selectedClass: Class? = null

    /**
     * The range ends go straight into the DAO's string comparison, so they must already be in
     * system format, as toSystemRange produces.
     */
    override fun get(dateRange: ClosedRange<String>): Flow<List<Class>> = singleFlow {
        database.classDao()
            .getInsideDateTime(dateRange.start, dateRange.endInclusive)
            .map { it.toModel() }
    }

    override suspend fun add(c: Class) {
        database.classDao().addOrUpdate(c.toModel())
    }

    override suspend fun add(classes: List<Class>) {
        database.classDao().addOrUpdate(classes.map { it.toModel() })
    }

    override fun selectClass(`class`: Class) {
        selectedClass = `class`
    }

    override fun getSelectedClass(): Class? {
        return selectedClass
    }

    override fun getCount(): Flow<Int> = singleFlow { database.classDao().getCount() }

    override fun getOldestTimestamp(): Flow<Long?> = singleFlow {
        database.classDao().getOldestTimestamp()
    }

    override suspend fun cleanUp(currentTime: Time) {
        database.classDao().removeBeforeDateTime(currentTime.toSystemFormat())
    }

    override suspend fun clear() {
        database.classDao().clear()
    }
}
