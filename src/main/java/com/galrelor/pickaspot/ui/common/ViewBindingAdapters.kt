/*
 * Binds isVisible in layouts: only true shows the view, while false or null makes it GONE.
 */
package com.galrelor.pickaspot.ui.common

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isVisible")
fun View.isVisible(value: Boolean?) {
    visibility = if (value == true) View.VISIBLE else View.GONE
}
