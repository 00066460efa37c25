/*
 * Asks the staff repository whether a login is valid, optionally with a token, and turns any
 * exception into false.
 */
package com.galrelor.checkin.login

import com.galrelor.checkin.classlist.IStaffRepository

class ValidateStaffLogin(private val staffRepository: IStaffRepository) {
    suspend operator fun invoke(token: OAuthAccessToken? = null) =
        try {
            staffRepository.validateStaffLogin(token)
        } catch (e: Exception) {
            false
        }
}
