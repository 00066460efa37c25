/*
 * Defines the Room database with six entity tables and exposes one DAO per table. clear() wipes
 * stored rows by calling clear() on the class, client, staff, staff-permission and visit DAOs in
 * that order.
 */
package com.galrelor.checkin

import androidx.room.Database
import androidx.room.RoomDatabase

import com.galrelor.checkin.clazz.ClassDao
import com.galrelor.checkin.clazz.ClassModel
import com.galrelor.checkin.client.ClientDao
import com.galrelor.checkin.client.ClientModel
import com.galrelor.checkin.staff.StaffDao
import com.galrelor.checkin.staff.StaffModel
import com.galrelor.checkin.staff.StaffPermissionsDao
import com.galrelor.checkin.staff.StaffPermissionsModel
import com.galrelor.checkin.visit.ClientServiceDao
import com.galrelor.checkin.visit.ClientServiceModel
import com.galrelor.checkin.visit.VisitDao
import com.galrelor.checkin.visit.VisitModel

/**
 * exportSchema = false means no schema file is written at build time, so any entity change needs a
 * version bump here.
 */
@Database(
    entities = [ClientModel::class, ClassModel::class, StaffModel::class, StaffPermissionsModel::class, VisitModel::class, ClientServiceModel::class],
    version = 1,
    exportSchema = false
)
abstract class CheckinRoomDatabase: RoomDatabase() {

    abstract fun clientDao(): ClientDao
    abstract fun classDao(): ClassDao
    abstract fun staffDao(): StaffDao
    abstract fun staffPermissionsDao(): StaffPermissionsDao
    abstract fun visitDao(): VisitDao
    abstract fun clientServiceDao(): ClientServiceDao

    /**
     * The DAO calls run one after another with no enclosing transaction, so a failure partway
     * leaves earlier tables already emptied.
     */
    suspend fun clear() {
        classDao().clear()
        clientDao().clear()
        staffDao().clear()
        staffPermissionsDao().clear()
        visitDao().clear()
    }
}
