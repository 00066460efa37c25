/*
 * Creates a Retrofit-backed ClientApi proxy that sends its requests through the given OkHttp
 * client to baseUrl.
 */
package com.galrelor.checkin.soap.clients

import com.galrelor.checkin.soap.common.ApiWrapper
import com.galrelor.checkin.soap.v5_0_1.api.ClientApi
import okhttp3.OkHttpClient

fun soapClientApi(
    okHttpClient: OkHttpClient,
    baseUrl: String
): ClientApi = ApiWrapper.newRetrofit(okHttpClient, baseUrl).create(ClientApi::class.java)
