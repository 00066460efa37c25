package com.galrelor.pickaspot.api

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A factory function to create Retrofit step by step.
 */
fun retrofit(okHttpClient: OkHttpClient, baseUrl: HttpUrl): Retrofit =
    Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
        .client(okHttpClient).baseUrl(baseUrl).build()

/**
 * Provides an inline reified generic method to call, for example, to create a [PickASpotApi] as follows:
 * ```kotlin
 * retrofitClient.create<PickASpotApi>()
 * ```
 */
inline fun <reified T> Retrofit.create(): T = this.create(T::class.java)

/**
 * A lambda extension for [Response] defining how the API error message should be processed
 */
fun <T> Response<T>.successOrElse(block: (ResponseBody?) -> Nothing): T {
    // block returns Nothing, so it must throw. body() is never reached for an unsuccessful
    // response.
    if (!isSuccessful) {
        block(errorBody())
    }
    // A successful response with a null body, such as a 204, throws NullPointerException here.
    return body()!!
}
