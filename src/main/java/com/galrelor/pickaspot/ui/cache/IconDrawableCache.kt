/*
 * Base for icon sources. It holds an LRU map from a string key to a drawable, weighted by
 * estimated bytes, declares the abstract lookup subclasses implement, and offers clear to evict
 * every entry.
 */
package com.galrelor.pickaspot.ui.cache

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import androidx.collection.LruCache
import com.galrelor.pickaspot.ui.IconViewState
import com.galrelor.pickaspot.ui.common.DataUnit

/**
 * cacheSize uses the same units as sizeOf below.
 */
abstract class IconDrawableCache @JvmOverloads constructor(
    cacheSize: Int = DataUnit.MEGABYTES.toBytes(20)
) {

    protected val drawableCache: LruCache<String, Drawable> =
        object : LruCache<String, Drawable>(cacheSize) {
            // For example, a 64×64 ARGB_8888 bitmap weighs 16384. Every PictureDrawable counts as
            // 128*128 = 16384 regardless of content, and any other drawable counts 1.
            override fun sizeOf(key: String, value: Drawable) = when (value) {
                is BitmapDrawable -> value.bitmap.byteCount
                is PictureDrawable -> PICTURE_BYTE_SIZE
                else -> 1
            }
        }

    abstract fun getIconDrawable(icon: IconViewState?): Drawable

    fun clear() {
        drawableCache.evictAll()
    }

    companion object {
        private const val PICTURE_BYTE_SIZE = 128 * 128
        /**
         * The top byte of this color is zero, so the color is fully transparent. This single
         * shared instance is the fallback, and subclasses compare it by identity.
         */
        internal val TRANSPARENT = ColorDrawable(0xffffff)
    }
}
