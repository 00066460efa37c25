/*
 * Resolves attributes of the context's current theme, following references to resources.
 */
package com.galrelor.checkin.common

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

fun Context.getThemeResource(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attr, typedValue, true)
    // A color given as a reference is loaded from resources, while an inline color is held in
    // data.
    return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId)
    else typedValue.data
}
