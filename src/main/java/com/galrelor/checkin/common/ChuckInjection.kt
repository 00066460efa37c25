/*
 * Builds a Chucker OkHttp interceptor that records HTTP traffic, shows a notification for it and
 * keeps captured data for one day.
 */
package com.galrelor.checkin.common

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager

import okhttp3.Interceptor

/**
 * Each call creates a new interceptor and collector bound to the given context.
 */
fun chuck(context: Context): Interceptor =
    ChuckerInterceptor.Builder(context)
        .collector(
            ChuckerCollector(
                context = context,
                showNotification = true,
                retentionPeriod = RetentionManager.Period.ONE_DAY
            )
        )
        .build()
