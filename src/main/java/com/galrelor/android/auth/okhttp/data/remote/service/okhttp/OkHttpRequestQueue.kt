/*
 * Exposes an OkHttp Dispatcher as a RequestQueue, so cancelAll cancels every call run through that
 * dispatcher.
 */
package com.galrelor.android.auth.okhttp.data.remote.service.okhttp

import com.galrelor.android.auth.okhttp.domain.interactor.param.RequestQueue
import okhttp3.Dispatcher

open class OkHttpRequestQueue(val dispatcher: Dispatcher = Dispatcher()) : RequestQueue {
    override fun cancelAll() {
        dispatcher.cancelAll()
    }
}
