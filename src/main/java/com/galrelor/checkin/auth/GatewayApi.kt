/*
 * Builds a Retrofit-backed BusinessConfigurationApi using ApiWrapper's Retrofit factory with the
 * given OkHttp client, base URL and Gson.
 */
package com.galrelor.checkin.auth

import com.google.gson.Gson
import com.galrelor.checkin.common.ApiWrapper
import com.galrelor.gateway.api.BusinessConfigurationApi

import okhttp3.OkHttpClient

fun businessGatewayApi(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    gson: Gson
): BusinessConfigurationApi {
    return ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson).create(BusinessConfigurationApi::class.java)
}
