/*
 * Binds the AppAuth ConnectionBuilder to the library's shared DefaultConnectionBuilder instance.
 * @JvmStatic makes the provider a static method.
 */
package com.galrelor.checkin.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

@Module
object AuthProviderModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideConnectionBuilder(): ConnectionBuilder = DefaultConnectionBuilder.INSTANCE
}
