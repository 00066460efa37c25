/*
 * A FrameLayout for one spot cell. It inflates its layout into itself under a theme wrapper built
 * from the spotViewStyle and Widget_SpotView defaults, and exposes the binding so the adapter can
 * bind it.
 */
package com.galrelor.pickaspot.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galrelor.android.pas.R
import com.galrelor.android.pas.databinding.ViewSpotBinding

class SpotView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.spotViewStyle,
        defStyleRes: Int = R.style.Widget_SpotView
) : FrameLayout(context.createThemeWrapper(defStyleAttr, defStyleRes), attrs, defStyleAttr, defStyleRes) {

    /**
     * This is wrapped with the same arguments as the context handed to the superclass, so the
     * inflated children resolve against the same style.
     */
    private val themedContext: Context = context.createThemeWrapper(defStyleAttr, defStyleRes)

    /**
     * Passing this as the parent attaches the inflated children directly to this FrameLayout.
     */
    val binding: ViewSpotBinding = ViewSpotBinding.inflate(LayoutInflater.from(themedContext), this)

}
