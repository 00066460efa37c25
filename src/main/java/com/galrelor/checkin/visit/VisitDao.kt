package com.galrelor.checkin.visit

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class VisitDao : BaseDao<VisitModel>() {

    /**
     * Ids with no matching row are dropped. The result size can be smaller than ids.
     */
    @Query("SELECT * FROM visit WHERE id IN (:ids)")
    abstract suspend fun get(ids: List<String>): List<VisitModel>

    @Query("SELECT * FROM visit WHERE classId = :classId")
    abstract suspend fun getByClassId(classId: String): List<VisitModel>

    /**
     * This also removes visits whose class row no longer exists.
     */
    @Query("DELETE FROM visit WHERE classId = :classId")
    abstract suspend fun removeByClassId(classId: String)

    /**
     * This compares strings, so stored class endTime values must sort chronologically as text.
     * Visits with a null or unknown classId are never removed here.
     */
    @Query("DELETE FROM visit WHERE classId IN (SELECT id FROM classes WHERE classes.endTime < :dateTime)")
    abstract suspend fun removeBeforeDateTime(dateTime: String)

    @Query("DELETE FROM visit")
    abstract suspend fun clear()
}
