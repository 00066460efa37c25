package com.galrelor.android.auth.okhttp.domain.interactor.param

import okhttp3.Request

/**
 * Returning true lets a request pass without being tokenized.
 */
fun interface RequestFilter {
    /**
     * Handler to abort interception on requests that can use auth but don't need it.
     */
    fun shouldIgnore(request: Request): Boolean
}
