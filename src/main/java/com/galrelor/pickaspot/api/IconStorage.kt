/*
 * Stores icons fetched by URL and reads them back as streams, or null when absent.
 */
package com.galrelor.pickaspot.api

import java.io.InputStream
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

interface IconStorage {
    suspend fun write(iconUrl: String, errorIfPresent: Boolean = false)
    /**
     * Each URL runs in its own child coroutine; one failing write cancels the rest and rethrows.
     */
    suspend fun writeAll(iconUrls: List<String>, errorIfPresent: Boolean = false) = coroutineScope {
        iconUrls.forEach { launch { write(it, errorIfPresent) } }
    }
    fun read(iconUrl: String): InputStream?
}
