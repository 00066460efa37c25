/*
 * Downloads icons through an OkHttp client that carries the given HTTP cache, and reads them back
 * from that cache alone. write forces a network fetch; on any failure it asks read for a cached
 * copy and rethrows only when none exists or errorIfPresent is set.
 */
package com.galrelor.pickaspot.api

import com.galrelor.pickaspot.api.model.ApiException
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpIconStorage(
        okHttpClient: OkHttpClient,
        cache: Cache,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IconStorage {
    /**
     * The derived client keeps the caller's configuration and adds the cache used by both request
     * kinds.
     */
    private val httpClient = okHttpClient.newBuilder()
            .cache(cache)
            .build()

    override suspend fun write(iconUrl: String, errorIfPresent: Boolean) {
        try {
            // Bridges OkHttp's callback API into a suspension that resumes with the response or
            // the failure.
            suspendCancellableCoroutine<Response> { continuation ->
                val call = httpClient.newCall(Request.Builder().url(iconUrl)
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build()
                )
                // Cancelling the coroutine also cancels the in-flight HTTP call.
                continuation.invokeOnCancellation { call.cancel() }

                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            // A non-success status becomes an ApiException with the body text, or
                            // empty text without a body, and lands in the catch below.
                            continuation.resumeWithException(ApiException.HttpParseException(response.body?.string() ?: ""))
                        } else {
                            // The body is closed because the returned response is never read
                            // further.
                            response.body?.close()
                            continuation.resume(response)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // A failed download is tolerated when a cached copy exists, unless errorIfPresent is set
            withContext(ioDispatcher) {
                // read blocks the thread, hence the IO dispatcher.
                val cachedStream = read(iconUrl)
                if (cachedStream == null || errorIfPresent) throw e
            }
        }
    }

    /**
     * FORCE_CACHE makes OkHttp answer 504 instead of using the network when nothing is cached, so
     * a miss yields null.
     */
    override fun read(iconUrl: String): InputStream? {
        val body = try {
            // runBlocking lets this non-suspending method wait for the IO work.
            runBlocking {
                withContext(ioDispatcher) {
                    httpClient.newCall(Request.Builder()
                            .url(iconUrl)
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build()
                    )
                            .execute()
                            .let { response -> if (response.isSuccessful) response.body else { response.close(); null } }
                }
            }
        } catch (e: Exception) {
            null
        }
        // The caller owns the returned stream and must close it.
        return body?.byteStream()
    }
}
