/*
 * Builds a Retrofit implementation of BusinessConfigurationApi from the shared ApiWrapper setup,
 * using the given client, base URL and Gson.
 */
package com.galrelor.checkin.businesslist

import com.google.gson.Gson
import com.galrelor.checkin.common.ApiWrapper
import com.galrelor.gateway.api.BusinessConfigurationApi
import okhttp3.OkHttpClient

fun businessGatewayApi(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson): BusinessConfigurationApi =
    ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson).create(BusinessConfigurationApi::class.java)
