package com.galrelor.android.auth.okhttp.domain.interactor.param

/**
 * API service that controls requests.
 */
interface RequestQueue {
    /**
     * Cancel all requests.
     */
    fun cancelAll()
}
