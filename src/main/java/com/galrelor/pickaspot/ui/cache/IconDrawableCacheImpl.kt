/*
 * Loads icons by URL from IconStorage, parses each stream as SVG, and caches the rendered
 * PictureDrawable under its URL. A missing URL, a missing stream or a parse failure returns
 * TRANSPARENT. That fallback is never cached, so the next request for the same URL reads storage
 * again.
 */
package com.galrelor.pickaspot.ui.cache

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG
import com.galrelor.pickaspot.api.IconStorage
import com.galrelor.pickaspot.ui.IconViewState
import com.galrelor.pickaspot.ui.common.DataUnit

class IconDrawableCacheImpl(
    private val storage: IconStorage,
    private val resources: Resources,
    cacheSize: Int = DataUnit.MEGABYTES.toBytes(20)
) : IconDrawableCache(cacheSize) {

    override fun getIconDrawable(icon: IconViewState?): Drawable {
        val url = icon?.url ?: return TRANSPARENT
        return getDrawable(url)
    }

    private fun getDrawable(iconUrl: String): Drawable {
        // A cache hit hands the same drawable instance to every caller using that URL.
        return drawableCache.get(iconUrl) ?: run {
            val drawable: Drawable = storage.read(iconUrl)?.let { inputStream ->
                try {
                    // Any exception from parsing or rendering becomes null and falls through to
                    // TRANSPARENT.
                    PictureDrawable(SVG.getFromInputStream(inputStream).renderToPicture())
                } catch (e: Exception) {
                    null
                }
            } ?: TRANSPARENT
            // The identity check keeps the fallback out of the cache, so a failed icon is retried
            // on the next call.
            if (drawable !== TRANSPARENT) {
                drawableCache.put(iconUrl, drawable)
            }
            drawable
        }
    }

    /**
     * Rasterises the picture at its intrinsic size into an ARGB_8888 bitmap, and a null input
     * gives null. For example, a 48×48 icon gives a bitmap that sizeOf would weigh at 9216.
     */
    private fun getBitmapDrawable(svgDrawable: PictureDrawable?) =
        svgDrawable?.let { drawable ->
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawPicture(drawable.picture) //render
            BitmapDrawable(resources, bitmap)
        }

}
