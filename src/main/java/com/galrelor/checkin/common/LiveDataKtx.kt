/*
 * Delivers a single LiveData value to a callback, then unregisters itself; an existing value is
 * delivered immediately.
 */
package com.galrelor.checkin.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observe [LiveData] only once
 */
fun <T> LiveData<T>.observeNext(observe: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observe(t)
            removeObserver(this)
        }
    })
}
