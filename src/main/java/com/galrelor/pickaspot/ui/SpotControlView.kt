/*
 * Shows details of the selected spot through data binding. Callers push a SpotControlViewState,
 * and the view binds it to the inflated layout. It also loads the spot's SVG icon by URL, together
 * with a drawable taken from the icon cache. The layout is inflated once at construction, and each
 * later setViewState call replaces the bound state.
 */
package com.galrelor.pickaspot.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.galrelor.android.pas.R
import com.galrelor.android.pas.databinding.ViewSpotControlBinding
import com.galrelor.pickaspot.ui.cache.IconDrawableCache
import com.galrelor.pickaspot.ui.coil.loadSvg
import com.galrelor.pickaspot.ui.di.LibraryDependencies

/**
 * View used to display information about the spot that is currently selected.
 *
 * Its default style is resolved from the `spotControlViewStyle` theme attribute, falling back to
 * `Widget.SpotControlView`.
 */
class SpotControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.spotControlViewStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_SpotControlView,
) : ConstraintLayout(context.createThemeWrapper(defStyleAttr, defStyleRes), attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflation uses the same theme wrapper that is passed to the superclass, so the child views
     * resolve their attributes from the default style.
     */
    private val themedContext: Context = context.createThemeWrapper(defStyleAttr, defStyleRes)

    private val binding = ViewSpotControlBinding.inflate(LayoutInflater.from(themedContext), this, true)

    /**
     * Resolved lazily, on the first setViewState call rather than during construction.
     */
    private val drawableCache: IconDrawableCache by lazy {
        LibraryDependencies.drawableCacheOrDefault(context)
    }

    fun setViewState(viewState: SpotControlViewState) {
        binding.viewState = viewState
        binding.selectedSpotIcon.loadSvg(
            viewState.spotViewState.icon?.url,
            drawableCache.getIconDrawable(viewState.spotViewState.icon)
        )
        // Marks every binding expression dirty so all fields of the new state are read again.
        binding.invalidateAll()
    }
}
