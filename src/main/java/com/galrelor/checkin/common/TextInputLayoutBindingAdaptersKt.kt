/*
 * Binds an optional string resource id to a TextInputLayout's error text. A null id clears the
 * error.
 */
@file:JvmName("TextInputLayoutBindingAdaptersKt")

package com.galrelor.checkin.common

import com.google.android.material.textfield.TextInputLayout
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("errorText")
fun TextInputLayout.bindErrorText(@StringRes errorMessage: Int?) {
    error = errorMessage?.let(context::getString)
}
