/*
 * Gives subclasses a ready Retrofit instance built from the passed HTTP client, base URL and Gson,
 * with Gson for body conversion and a Flow-returning call adapter. newRetrofit sits in the
 * companion so the same setup can be built without a subclass.
 */
package com.galrelor.checkin.common

import com.google.gson.Gson
import com.galrelor.checkin.soap.guest.api.CoroutineFlowCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiWrapper(okHttpClient: OkHttpClient,
                          baseUrl: String,
                          gson: Gson) {
    protected val retrofit = newRetrofit(okHttpClient, baseUrl, gson)

    companion object {
        // The Gson converter and the Flow call adapter both use the passed gson.
        fun newRetrofit(okHttpClient: OkHttpClient,
                        baseUrl: String,
                        gson: Gson): Retrofit =
                Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addCallAdapterFactory(CoroutineFlowCallAdapterFactory(gson))
                        .build()
    }
}
