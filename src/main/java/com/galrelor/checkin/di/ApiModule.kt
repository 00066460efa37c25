/*
 * Dagger module that builds the network API clients as singletons. Each provider picks an
 * OkHttpClient and a base URL by @Named qualifier, and the URL strings come from AppModule's
 * "public_v5", "identity" and "gateway" bindings. The client and URL qualifiers are chosen
 * separately for each provider, so one API can pair one name's client with another name's URL.
 * Retrofit interfaces are built through ApiWrapper.newRetrofit and then create(). The other APIs
 * are built through their own constructors.
 */
package com.galrelor.checkin.di

import com.google.gson.Gson
import com.galrelor.checkin.CheckinApplication
import com.galrelor.checkin.auth.MbAuthApi
import com.galrelor.checkin.businesslist.SiteSearchApi
import com.galrelor.checkin.common.ApiWrapper
import com.galrelor.checkin.soap.business.SiteApi
import com.galrelor.checkin.soap.classes.ClassApi
import com.galrelor.gateway.api.BusinessConfigurationApi
import com.galrelor.gateway.api.ClientApi
import com.galrelor.gateway.api.StaffApi
import com.galrelor.pickaspot.domain.service.PickASpotRepository
import com.galrelor.pickaspot.ui.di.LibraryDependencies
import com.galrelor.subscriber.api.SubscriberApi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
object ApiModule {

    @Named("identity")
    @Provides
    @Singleton
    fun provideMbAuthApi(
        @Named("identity") okHttpClient: OkHttpClient,
        @Named("identity") authUrl: String,
        gson: Gson
    ): MbAuthApi = MbAuthApi(okHttpClient, authUrl, gson)

    /**
     * Unlike the "identity" binding, this one uses the unqualified OkHttpClient, so its requests
     * go through whatever that client is configured with.
     */
    @Named("auth_refresh_api")
    @Provides
    @Singleton
    fun provideMbAuthRefreshApi(
        okHttpClient: OkHttpClient,
        @Named("identity") authUrl: String,
        gson: Gson
    ): MbAuthApi = MbAuthApi(okHttpClient, authUrl, gson)

    /**
     * The SOAP-package APIs take only a client and a URL, with no Gson.
     */
    @Provides
    @Singleton
    fun provideSoapClassApi(
        @Named("public_v5") okHttpClient: OkHttpClient,
        @Named("public_v5") apiUrl: String
    ): ClassApi =
        ClassApi(okHttpClient, apiUrl)

    @Provides
    @Singleton
    fun provideSiteApi(
        @Named("public_v5") okHttpClient: OkHttpClient,
        @Named("public_v5") apiUrl: String
    ): SiteApi =
        SiteApi(okHttpClient, apiUrl)

    @Provides
    @Singleton
    fun provideStaffApi(
        @Named("identity") okHttpClient: OkHttpClient,
        @Named("gateway") baseUrl: String,
        gson: Gson
    ): StaffApi = ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson).create(StaffApi::class.java)

    /**
     * With no declared return type, the binding key is whatever the constructor returns, so a
     * change to SiteSearchApi changes what injection sites must ask for.
     */
    @Provides
    @Singleton
    fun provideSiteSearchApi(
        okHttpClient: OkHttpClient,
        @Named("public_v5") baseUrl: String,
        gson: Gson
    ) = SiteSearchApi(okHttpClient, baseUrl, gson)

    @Provides
    @Singleton
    fun provideSubscriberApi(
        @Named("identity") okHttpClient: OkHttpClient,
        @Named("public_v5") baseUrl: String,
        gson: Gson
    ): SubscriberApi = ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson).create(SubscriberApi::class.java)

    @Provides
    @Singleton
    fun provideGatewayClientApi(
        @Named("public_v5") okHttpClient: OkHttpClient,
        @Named("gateway") baseUrl: String,
        gson: Gson
    ): ClientApi = ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson).create(ClientApi::class.java)

    /**
     * Uses the unqualified client with the "gateway" URL.
     */
    @Provides
    @Singleton
    fun provideBusinessConfigApi(
        okHttpClient: OkHttpClient,
        @Named("gateway") baseUrl: String,
        gson: Gson
    ): BusinessConfigurationApi = ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson).create(BusinessConfigurationApi::class.java)

    /**
     * Needs the application instance when this provider first runs, because it reads
     * CheckinApplication.instance directly rather than taking it as an injected parameter.
     */
    @Provides
    @Singleton
    fun providePickASpotRepository(@Named("public_v5") okHttpClient: OkHttpClient): PickASpotRepository {
        // The fully qualified name is needed because this implementation has the same simple name
        // as the imported domain interface that it is returned as.
        return com.galrelor.pickaspot.api.PickASpotRepository(
            okHttpClient,
            LibraryDependencies.iconStorageOrDefault(CheckinApplication.instance)
        )
    }
}
