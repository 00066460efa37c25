/*
 * Keeps the current access token in a mutable in-memory property, null until something assigns
 * one.
 */
package com.galrelor.android.auth.okhttp.data.cache

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.android.auth.okhttp.domain.model.AccessToken

internal open class MemoryTokenStorage : AccessTokenStorage {
    override var token: AccessToken? = null
}
