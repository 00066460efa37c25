/*
 * Binding adapters that map a nullable Boolean to view visibility. True shows the view. False
 * hides it: INVISIBLE keeps its layout space and GONE gives it up. Null leaves visibility
 * unchanged.
 */
@file:JvmName("ViewBindingAdaptersKt")

package com.galrelor.checkin.common

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean?) {
    if (isVisible == true) {
        visibility = View.VISIBLE
    } else if (isVisible == false) {
        visibility = View.INVISIBLE
    }
}

@BindingAdapter("isVisibleOrGone")
fun View.isVisibleOrGone(isVisible: Boolean?) {
    if (isVisible == true) {
        visibility = View.VISIBLE
    } else if (isVisible == false) {
        visibility = View.GONE
    }
}
