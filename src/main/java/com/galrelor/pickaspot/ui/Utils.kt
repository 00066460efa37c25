/*
 * Resolves a theme attribute to a color int and throws IllegalArgumentException when the current
 * theme does not define it.
 */
package com.galrelor.pickaspot.ui

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

fun Context.resolveThemeColor(attrResId: Int): Int {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attrResId, typedValue, true)) {
        throw IllegalArgumentException("Attribute not found: $attrResId")
    }
    // A nonzero resourceId means the attribute references a color resource, which is loaded from
    // resources. Otherwise data holds the literal color value.
    return if (typedValue.resourceId != 0)
        ContextCompat.getColor(this, typedValue.resourceId)
    else
        typedValue.data
}
