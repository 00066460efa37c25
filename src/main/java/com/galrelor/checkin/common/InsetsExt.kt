/*
 * Pads a view by the system bar insets on chosen sides, keeping existing padding on the rest.
 */
package com.galrelor.checkin.common

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.applySystemBarPadding(
    applyLeft: Boolean = false,
    applyTop: Boolean = true,
    applyRight: Boolean = false,
    applyBottom: Boolean = true
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val windowInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // An inset replaces layout padding rather than adding to it: a top inset of 24 makes
        // paddingTop 24.
        v.setPadding(
            if (applyLeft) windowInset.left else v.paddingLeft,
            if (applyTop) windowInset.top else v.paddingTop,
            if (applyRight) windowInset.right else v.paddingRight,
            if (applyBottom) windowInset.bottom else v.paddingBottom
        )

        insets
    }

    // Requests a new inset pass so the listener runs for this view.
    ViewCompat.requestApplyInsets(this)
}
