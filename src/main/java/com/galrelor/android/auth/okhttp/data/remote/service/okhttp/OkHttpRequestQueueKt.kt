/*
 * Links OkHttpRequestQueue and OkHttpClient in both directions by sharing one Dispatcher.
 */
@file:JvmName("OkHttpRequestQueueKt")

package com.galrelor.android.auth.okhttp.data.remote.service.okhttp

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.requestQueue(requestQueue: OkHttpRequestQueue): OkHttpClient.Builder =
    this.dispatcher(requestQueue.dispatcher)

/**
 * Cancelling through the returned queue cancels this client's calls.
 */
fun OkHttpClient.requestQueue(): OkHttpRequestQueue = OkHttpRequestQueue(this.dispatcher)
