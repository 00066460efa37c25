/*
 * Supplies a data binding adapter for the isVisible attribute.
 */
@file:JvmName("ViewKt")

package com.galrelor.view.ktx

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("isVisible")
fun View.isVisible(value: Boolean?) {
    // Null counts as false, so the view becomes GONE, not INVISIBLE.
    visibility = if (value == true) View.VISIBLE else View.GONE
}
