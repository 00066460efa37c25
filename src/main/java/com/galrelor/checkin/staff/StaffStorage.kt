/*
 * Stores and reads staff records and the staff permission list through the Room database's two
 * DAOs, mapping between the Staff model and stored rows with toModel in each direction. Lookups
 * return flows built by singleFlow, while writes and permission access are suspend calls made
 * directly on the DAOs.
 */
package com.galrelor.checkin.staff

import com.galrelor.checkin.CheckinRoomDatabase
import com.galrelor.checkin.classlist.IStaffStorage
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.common.singleFlow
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StaffStorage @Inject constructor(private val database: CheckinRoomDatabase) : IStaffStorage {
    override fun get(id: String): Flow<Staff?> {
        return singleFlow {
            // A missing id gives null through the safe call instead of reaching toModel.
            database.staffDao().get(id)?.toModel()
        }
    }

    override fun get(ids: List<String>): Flow<List<Staff>> {
        return singleFlow {
            database.staffDao().get(ids).map { it.toModel() }
        }
    }

    override suspend fun add(staff: Staff) {
        database.staffDao().addOrUpdate(staff.toModel())
    }

    override suspend fun add(staff: List<Staff>) {
        database.staffDao().addOrUpdate(staff.map { it.toModel() })
    }

    override suspend fun clear() = database.staffDao().clear()

    override suspend fun getPermissions(): List<String> = database.staffPermissionsDao().get().map { it.toModel() }

    override suspend fun setPermissions(permissions: List<String>) {
        // Clearing first makes the stored permissions exactly the given list, so old entries
        // absent from it are dropped and an empty list leaves none.
        database.staffPermissionsDao().clear()
        database.staffPermissionsDao().add(permissions.map { it.toModel() })
    }
}
