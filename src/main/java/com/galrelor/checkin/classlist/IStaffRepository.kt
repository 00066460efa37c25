/*
 * Contract for staff lookup by one or many ids as flows whose entries may be null, plus adding,
 * clearing, and OAuth-token login validation.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.login.OAuthAccessToken
import kotlinx.coroutines.flow.Flow

interface IStaffRepository {
    fun getStaff(ids: List<String>): Flow<List<Staff?>>
    fun getStaff(id: String): Flow<Staff?>
    suspend fun addStaff(staff: List<Staff>)
    suspend fun addStaff(staff: Staff)
    suspend fun clear()
    suspend fun clearPermissions()
    suspend fun validateStaffLogin(token: OAuthAccessToken?): Boolean
}
