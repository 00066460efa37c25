/*
 * Wraps the generated staff SOAP service for checking staff logins. The Retrofit proxy is built
 * once from the retrofit instance that ApiWrapper provides. validateStaffLogin nests the site id
 * and full XML detail inside the request envelope layers, then sends the request along with the
 * auth token.
 */
package com.galrelor.checkin.soap

import com.galrelor.checkin.soap.common.ApiWrapper
import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import com.galrelor.checkin.soap.v5_0_1.model.staff.ValidateStaffLoginRequest
import com.galrelor.checkin.soap.v5_0_1.model.staff.ValidateStaffLoginResponse
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class StaffApi @Inject constructor(
    @Named("public_v5") okHttpClient: OkHttpClient,
    @Named("public_v5") publicV5baseUrl: String,
): ApiWrapper(okHttpClient, retrofitUrl = publicV5baseUrl) {

    /**
     * Built during construction; the superclass constructor runs first, so retrofit is already set
     * up here.
     */
    private val staffApi = retrofit.create(com.galrelor.checkin.soap.v5_0_1.api.StaffApi::class.java)

    suspend fun validateStaffLogin(
        siteId: String?,
        authToken: String?
    ): ValidateStaffLoginResponse = staffApi.validateStaffLogin(
        authToken = authToken,
        ValidateStaffLoginRequest(
            body = ValidateStaffLoginRequest.Body(
                ValidateStaffLoginRequest.ValidateStaffLogin(
                    ValidateStaffLoginRequest.Request(
                        siteId, XmlDetail.Full
                    )
                )
            )
        )

    )
}
