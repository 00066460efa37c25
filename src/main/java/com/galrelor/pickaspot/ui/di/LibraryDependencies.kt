package com.galrelor.pickaspot.ui.di

import android.content.Context
import com.galrelor.lumber.Lumber
import com.galrelor.lumber.newrelic.NewRelicLogger
import com.galrelor.pickaspot.api.IconStorage
import com.galrelor.pickaspot.api.OkHttpIconStorage
import com.galrelor.pickaspot.api.PickASpotApi
import com.galrelor.pickaspot.ui.cache.IconDrawableCache
import com.galrelor.pickaspot.ui.cache.IconDrawableCacheImpl
import com.galrelor.pickaspot.ui.common.DataUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * Global settings for the library; callers may assign any property before the defaults below are
 * first created.
 */
object LibraryDependencies {
    /**
     * The environment to use for the API calls
     */
    var apiEnvironment: PickASpotApi.Environment = PickASpotApi.Environment.STAGING

    /**
     * The OkHttpClient to use for network calls
     */
    var okHttpClient: OkHttpClient = OkHttpClient()

    /**
     * The drawable cache to use across the library
     *
     * @note If null, a new drawable cache will be created
     */
    var drawableCache: IconDrawableCache? = null

    /**
     * The HTTP cache to use for images
     *
     * @note If null, a new cache will be created
     */
    internal var httpImageCache: Cache? = null
    /**
     * Guards creation of the default HTTP cache only.
     */
    private val cacheLock = Any()
    /**
     * Returns the assigned cache, or builds a 50 MB cache (52,428,800 bytes) in the app cache
     * directory on first use.
     */
    internal fun httpImageCacheOrDefault(context: Context): Cache {
        // Checked again under the lock so only one cache gets created
        return httpImageCache ?: synchronized(cacheLock) {
            httpImageCache ?: run {
                // The directory is created before the cache is opened on it.
                val cacheDir = File(context.cacheDir, "http_cache").apply(File::mkdirs)
                Cache(cacheDir, DataUnit.MEGABYTES.toBytes(50).toLong())
                    .also { httpImageCache = it }
            }
        }
    }

    /**
     * The icon storage to use for loading icons
     *
     * @note If null, a new icon storage will be created
     */
    var iconStorage: IconStorage? = null
    /**
     * Not locked, so concurrent first calls may each create storage; both reuse the same HTTP
     * cache.
     */
    fun iconStorageOrDefault(context: Context): IconStorage {
        return iconStorage ?: OkHttpIconStorage(okHttpClient, httpImageCacheOrDefault(context))
            .also { iconStorage = it }
    }

    /**
     * Building the default drawable cache also builds the default icon storage if none was set.
     */
    fun drawableCacheOrDefault(context: Context): IconDrawableCache {
        return drawableCache
            ?: IconDrawableCacheImpl(iconStorageOrDefault(context), context.resources)
                .also { drawableCache = it }
    }

    /**
     * Sets up logging for the library
     */
    fun setupLogging() {
        // Adds a new logger each call, so calling this twice registers it twice.
        Lumber.add(NewRelicLogger())
    }
}
