/*
 * Adds a Chucker interceptor to the named set of network interceptors, so any client built from
 * that set records its HTTP traffic for inspection on the device.
 */
package com.galrelor.checkin.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor

@Module
object NetworkProviderModule {
	
	@Provides
	@IntoSet
	@Named("network_interceptor")
	@JvmStatic
	@Singleton
	fun provideChuckInterceptor(@ApplicationContext context: Context): Interceptor {
		// The collector is created with notifications on and keeps captured transactions for one
		// day.
		return ChuckerInterceptor.Builder(context)
			.collector(ChuckerCollector(context, true, RetentionManager.Period.ONE_DAY))
			.build()
	}
	
}
