/*
 * Loads a URL into an ImageView with Glide in one of three crop modes and exposes them as a data
 * binding adapter. Every load uses the caller's placeholder or a default app drawable.
 */
package com.galrelor.checkin.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.galrelor.checkin.R

fun ImageView.loadCenterCrop(url: String?, placeholder: Drawable? = null) {
    Glide.with(context)
        .load(url)
        .centerCrop()
        .getPlaceholder(placeholder)
        .into(this)
}

fun ImageView.loadCenterInside(url: String?, placeholder: Drawable? = null) {
    Glide.with(context)
        .load(url)
        .centerInside()
        .getPlaceholder(placeholder)
        .into(this)
}

fun ImageView.loadCircleCrop(url: String?, placeholder: Drawable? = null) {
    Glide.with(context)
        .load(url)
        .circleCrop()
        .getPlaceholder(placeholder)
        .into(this)
}

/**
 * A null placeholder picks the app's default drawable resource; otherwise the given drawable is
 * used.
 */
private fun RequestBuilder<Drawable>.getPlaceholder(placeholder: Drawable?): RequestBuilder<Drawable> = if (placeholder == null) {
    this.placeholder(R.drawable.express_logo)
} else {
    this.placeholder(placeholder)
}

/**
 * With requireAll = false any of the three attributes may be missing in a layout and then arrives
 * as null.
 */
@BindingAdapter(value = ["imageUrl", "imageCropType", "imagePlaceholder"], requireAll = false)
fun ImageView.bindImage(url: String?, cropType: String?, placeholder: Drawable?) {
    // A null or unrecognised crop type, e.g. "fitXY", falls back to centerCrop.
    when (cropType) {
        "centerCrop" -> loadCenterCrop(url, placeholder)
        "centerInside" -> loadCenterInside(url, placeholder)
        "circleCrop" -> loadCircleCrop(url, placeholder)
        else -> loadCenterCrop(url, placeholder)
    }
}
