package com.galrelor.checkin.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrelor.checkin.common.getThemeColor

/**
 * Custom SwipeRefreshLayout that follows the android:theme.
 *
 * This class changes the progressbar background color to the android:theme background color.
 * It also changes the spinner color to the android:theme primary color.
 */
open class DarkModeSwipeRefreshLayout : SwipeRefreshLayout {

    /**
     * Both constructors call init so the theme colors apply however the view is created, whether
     * from code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Colors come from the Context passed in, so an android:theme override on this view or its
     * parent decides them.
     */
    private fun init(context: Context) {
        setProgressBackgroundColorSchemeColor(
            context.getThemeColor(android.R.attr.colorBackground)
        )
        setColorSchemeColors(context.getThemeColor(android.R.attr.textColorPrimary))
    }
}
