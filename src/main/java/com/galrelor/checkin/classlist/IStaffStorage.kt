/*
 * Lookups return flows whose per-id entries may be null, and permissions are read and written as
 * whole string lists.
 */
package com.galrelor.checkin.classlist

import kotlinx.coroutines.flow.Flow

/**
 * Storage of staff records and permissions.
 */
interface IStaffStorage {
    fun get(ids: List<String>): Flow<List<Staff?>>
    fun get(id: String): Flow<Staff?>
    suspend fun getPermissions(): List<String>
    suspend fun setPermissions(permissions: List<String>)
    suspend fun add(staff: List<Staff>)
    suspend fun add(staff: Staff)
    suspend fun clear()
}
