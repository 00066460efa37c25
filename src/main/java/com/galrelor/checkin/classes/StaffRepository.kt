/*
 * Serves staff records and permissions from local storage, and checks whether the staff login is
 * accepted by the gateway for the current business. Reads and writes go straight to IStaffStorage.
 * Validation first reads the business from IBusinessRepository and then calls StaffApi with its
 * id.
 */
package com.galrelor.checkin.classes

import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.classlist.IStaffRepository
import com.galrelor.checkin.classlist.IStaffStorage
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.login.OAuthAccessToken
import com.galrelor.gateway.api.StaffApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.single

@Singleton
class StaffRepository @Inject constructor(
    private val staffStorage: IStaffStorage,
    private val businessRepository: IBusinessRepository, private val staffApi: StaffApi
) : IStaffRepository {

    override fun getStaff(id: String) = staffStorage.get(id)

    override fun getStaff(ids: List<String>) = staffStorage.get(ids)

    override suspend fun addStaff(staff: Staff) {
        staffStorage.add(staff)
    }

    override suspend fun addStaff(staff: List<Staff>) {
        staffStorage.add(staff)
    }

    override suspend fun clear() {
        staffStorage.clear()
    }

    override suspend fun clearPermissions() {
        // Permissions are cleared by storing an empty list, and the staff records are left in
        // place.
        staffStorage.setPermissions(emptyList())
    }

    override suspend fun validateStaffLogin(token: OAuthAccessToken?): Boolean {
        // single() takes the business flow's one emission; if there is no business or its id is
        // null, the result is false and the API is not called.
        return businessRepository.getBusiness().single()?.id?.let { businessId ->
            try {
                // Only a normal return counts as valid; any exception thrown by the call yields
                // false.
                staffApi.validateStaff(businessId)
                true
            } catch (e: Exception) {
                false
            }
        } ?: false

    }



    /**
     * Copies the login token's fields into the auth library's AccessToken, with the token's
     * timestamp carried as authTime.
     */
    private fun OAuthAccessToken.toModel() = AccessToken(
        accessToken = accessToken,
        expiresIn = expiresIn.toInt(),
        refreshToken = refreshToken,
        scope = scope,
        tokenType = tokenType,
        authTime = timestamp
    )
}
