/*
 * Binds an SVG URL to an ImageView through one Coil ImageLoader that is built on first use, with
 * SVG decoding, crossfade and a disk cache in an image_cache folder under the app cache directory,
 * and then reused.
 */
package com.galrelor.pickaspot.ui.coil

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.request.ImageRequest
import com.galrelor.pickaspot.ui.di.LibraryDependencies
import kotlin.io.resolve

private var imageLoader: ImageLoader? = null
private fun getImageLoader(context: Context): ImageLoader =
    imageLoader ?: ImageLoader.Builder(context.applicationContext)
        .okHttpClient {
            // Builds a new client from the shared one's settings at first build, so later
            // reassigning LibraryDependencies.okHttpClient does not reach this loader.
            LibraryDependencies.okHttpClient.newBuilder().build()
        }
        .diskCache {
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .build()
        }
        .crossfade(true)
        .build()
        .also {
            imageLoader = it
        }

@BindingAdapter(value = ["svgUrl", "fallbackSrc"], requireAll = false)
internal fun ImageView.loadSvg(url: String?, fallback: Drawable?) {
    val imageLoader = getImageLoader(context)

    val requestBuilder = ImageRequest.Builder(context)
        .data(url?.takeUnless(String::isBlank))
        .target(this)
        .decoderFactory(SvgDecoder.Factory())
        .fallback(fallback)

    imageLoader.enqueue(requestBuilder.build())
}
