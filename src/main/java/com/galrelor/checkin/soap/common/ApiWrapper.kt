/*
 * Builds Retrofit instances that turn request models into XML bodies and XML replies back into
 * models with Simple XML, over a given OkHttp client and base URL. Each subclass gets one, built
 * during construction.
 */
package com.galrelor.checkin.soap.common

import okhttp3.OkHttpClient
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Base class for any Retrofit wrapper class, such as Api or ApiClient.
 */

abstract class ApiWrapper(okHttpClient: OkHttpClient, retrofitUrl: String) {

    protected val retrofit: Retrofit =
        newRetrofit(okHttpClient, retrofitUrl)

    companion object {
        // Static, so DI providers get the same XML setup without subclassing. Retrofit rejects a
        // base URL whose path doesn't end in a slash.
        fun newRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
            return Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create(Persister()))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
        }
    }
}
