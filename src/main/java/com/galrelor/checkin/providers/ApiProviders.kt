/*
 * Factory functions that construct the API clients from an OkHttp client, base URL and, where
 * needed, a Gson instance. Most pass their arguments straight to the API class constructor;
 * gatewayStaffApi instead builds a client through ApiWrapper.newRetrofit and creates a StaffApi
 * implementation from it.
 */
package com.galrelor.checkin.providers

import com.google.gson.Gson
import com.galrelor.checkin.auth.MbAuthApi
import com.galrelor.checkin.businesslist.SiteSearchApi
import com.galrelor.checkin.common.ApiWrapper
import com.galrelor.checkin.soap.business.SiteApi
import com.galrelor.checkin.soap.classes.ClassApi
import com.galrelor.gateway.api.StaffApi

import okhttp3.OkHttpClient

fun mbAuthApi(okHttpClient: OkHttpClient, authUrl: String, gson: Gson): MbAuthApi {
    return MbAuthApi(okHttpClient, authUrl, gson)
}

/**
 * The return type is inferred from the ClassApi constructor call.
 */
fun soapClassApi(
    okHttpClient: OkHttpClient,
    apiUrl: String
) = ClassApi(
    httpClient = okHttpClient,
    baseUrl = apiUrl
)

fun siteApi(
    okHttpClient: OkHttpClient,
    apiUrl: String
) = SiteApi(
    httpClient = okHttpClient,
    baseUrl = apiUrl
)

fun siteSearchApi(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    gson: Gson
): SiteSearchApi = SiteSearchApi(
    httpClient = okHttpClient,
    baseUrl = baseUrl,
    gson = gson
)

/**
 * A new client instance is built on every call, so callers should keep the result.
 */
fun gatewayStaffApi(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    gson: Gson
): StaffApi = ApiWrapper.newRetrofit(
    httpClient = okHttpClient,
    baseUrl = baseUrl,
    gson = gson
).create(StaffApi::class.java)
