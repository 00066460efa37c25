/*
 * Supplies the base URLs and fixed header strings as qualified Strings, read from
 * EndpointModifier.endpoint. Because each binding is @Singleton, the value is read once per
 * component, and a later change to the endpoint does not reach objects that are already built.
 */
package com.galrelor.checkin.di

import android.util.Base64

import com.galrelor.checkin.common.EndpointModifier

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
object AppModule {

    @Named("public_v5")
    @Singleton
    @Provides
    fun provideV5ApiBaseUrl(): String = EndpointModifier.endpoint.baseUrl.v5

    @Named("identity")
    @Singleton
    @Provides
    fun provideIdentityBaseUrl(): String = EndpointModifier.endpoint.baseUrl.authV2

    @Named("gateway")
    @Singleton
    @Provides
    fun provideGatewayBaseUrl(): String = EndpointModifier.endpoint.baseUrl.gateway

    @Named("auth_header")
    @Singleton
    @Provides
    fun provideAuthHeader(): String {

        // Joins the client id and secret with a colon, in the HTTP Basic credential form.
        val credentials = "${EndpointModifier.endpoint.clientId}:${EndpointModifier.endpoint.authV2Secret}"
        // NO_WRAP keeps Base64 from adding line breaks, which would corrupt the header value.
        return "Basic ${Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)}"
    }

    @Named("user_agent_header")
    @Singleton
    @Provides
    fun provideUserAgentHeader(): String = "MBO.CheckInAndroid"
}
