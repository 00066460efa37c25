/*
 * Creates a Retrofit-backed SubscriberApi with ApiWrapper's factory from the given OkHttp client,
 * base URL and Gson.
 */
package com.galrelor.checkin.auth

import com.google.gson.Gson
import com.galrelor.checkin.common.ApiWrapper
import com.galrelor.subscriber.api.SubscriberApi

import okhttp3.OkHttpClient

fun getSubscriberApi(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    gson: Gson
): SubscriberApi {
    return ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson).create(SubscriberApi::class.java)
}
