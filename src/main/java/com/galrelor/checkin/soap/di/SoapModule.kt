/*
 * Gives Dagger one application-wide ClientApi, built from the OkHttp client and base URL that are
 * both bound under the name public_v5.
 */
package com.galrelor.checkin.soap.di

import com.galrelor.checkin.soap.common.ApiWrapper
import com.galrelor.checkin.soap.v5_0_1.api.ClientApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

/***
 * Dependency injection module for all Soap APIs.
 */
@Module
object SoapModule {


    @Singleton
    @Provides
    fun provideSoapClientApi(
        @Named("public_v5") okHttpClient: OkHttpClient,
        @Named("public_v5") baseUrl: String
    ): ClientApi {
        // Uses the shared builder directly rather than a subclass.
        return ApiWrapper.newRetrofit(okHttpClient, baseUrl).create(ClientApi::class.java)
    }
}
