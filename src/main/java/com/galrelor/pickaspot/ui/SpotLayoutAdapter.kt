/*
 * Turns a RoomLayoutViewState into the cells of a RoomLayoutAdapter grid. The counts, binding,
 * number, click and selection hooks all index into the same list held by one mutable property.
 * Replacing that property with a state for a different roomId calls notifyDataChanged, and a
 * same-room replacement calls notifyDataUpdated. Icons are fetched from the injected
 * IconDrawableCache, and taps on eligible spots are passed to the callback as a SpotId.
 */
package com.galrelor.pickaspot.ui

import android.content.Context
import android.view.View
import androidx.core.view.setPadding
import com.galrelor.android.pas.databinding.ViewSpotBinding
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.ui.CoordinateViewState.EmptyViewState
import com.galrelor.pickaspot.ui.CoordinateViewState.NonSpotViewState
import com.galrelor.pickaspot.ui.CoordinateViewState.SpotViewState
import com.galrelor.pickaspot.ui.cache.IconDrawableCache

open class SpotLayoutAdapter(
    private val iconCache: IconDrawableCache,
    private val onSpotClick: (SpotId) -> Unit
) : RoomLayoutAdapter<ViewSpotBinding>() {

    /**
     * The setter compares roomId, not the whole state. Null to room A, or room A to room B, is a
     * full change. A new state object for room A, or null to null, is only an update.
     */
    var roomLayoutViewState: RoomLayoutViewState? = null
        set(value) {
            val oldRoom = field?.roomId
            val newRoom = value?.roomId
            field = value
            if (newRoom != oldRoom) {
                notifyDataChanged()
            } else {
                notifyDataUpdated()
            }
        }

    override fun onCreateSpotView(context: Context): ViewSpotBinding = SpotView(context).binding

    override fun onBindSpotView(viewBinding: ViewSpotBinding, position: Int, iconPadding: Int, showSimple: Boolean) {
        // Before any state is set, the cell is returned untouched and keeps whatever visibility it
        // last had.
        val roomLayoutViewState = roomLayoutViewState ?: return
        when (val coordinate = roomLayoutViewState.list[position]) {
            is EmptyViewState -> {
                viewBinding.dot.visibility = View.GONE
                viewBinding.icon.visibility = View.GONE
            }
            is SpotViewState -> {
                viewBinding.dot.visibility = View.VISIBLE

                // The spot's flags are exposed as the dot's enabled, activated and hovered view
                // states.
                viewBinding.dot.isEnabled = coordinate.enabled
                viewBinding.dot.isActivated = coordinate.unreserved
                viewBinding.dot.isHovered = coordinate.insideGroup

                // Selection is matched by id. With no selected spot, the left side is null.
                val selectedSpotId = roomLayoutViewState.selectedSpotViewState?.id
                viewBinding.dot.isSelected = selectedSpotId == coordinate.id

                // The icon is hidden in simple mode, for reserved or disabled spots, and when
                // numbers are shown. onGetSpotNumber uses the same unreserved and enabled test, so
                // an icon and a number never appear together.
                if (showSimple || !coordinate.unreserved || !coordinate.enabled || roomLayoutViewState.showNumbers) {
                    viewBinding.icon.visibility = View.GONE
                } else {
                    viewBinding.icon.visibility = View.VISIBLE
                    viewBinding.icon.setPadding(iconPadding)
                    viewBinding.icon.setImageDrawable(iconCache.getIconDrawable(coordinate.icon))
                }
            }
            is NonSpotViewState -> {
                // Non-spot cells never show a dot, only their icon, and only outside simple mode.
                viewBinding.dot.visibility = View.GONE
                if (showSimple) {
                    viewBinding.icon.visibility = View.GONE
                } else {
                    viewBinding.icon.visibility = View.VISIBLE
                    viewBinding.icon.setPadding(iconPadding)
                    viewBinding.icon.setImageDrawable(iconCache.getIconDrawable(coordinate.icon))
                }
            }
        }
    }

    /**
     * -1 means no number. For example, with showNumbers on, an unreserved enabled spot returns its
     * number and a reserved one returns -1.
     */
    override fun onGetSpotNumber(position: Int): Int {
        val roomLayoutViewState = roomLayoutViewState ?: return -1
        val coordinate = roomLayoutViewState.list[position]
        return if (roomLayoutViewState.showNumbers && coordinate is SpotViewState) {
            if (coordinate.unreserved && coordinate.enabled) {
                coordinate.number
            } else {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * A click is forwarded only when the spot is enabled, unreserved and inside the group. Other
     * cell types, or a null state, are ignored.
     */
    override fun onClickSpotView(position: Int) {
        (roomLayoutViewState?.list?.get(position) as? SpotViewState)
            ?.let {
                if (it.enabled && it.unreserved && it.insideGroup) onSpotClick(it.id)
            }
    }

    /**
     * indexOf relies on equals, so the selected state must equal an element of the list. If none
     * matches, the result is -1.
     */
    override fun onGetSelectedPosition(): Int {
        val spot = roomLayoutViewState?.selectedSpotViewState ?: return -1
        return roomLayoutViewState?.list?.indexOf(spot) ?: -1
    }

    /**
     * With no state, the item, column and row counts are all zero.
     */
    override fun getItemCount(): Int = roomLayoutViewState?.list?.size ?: 0
    override fun getColumnCount(): Int = roomLayoutViewState?.columnCount ?: 0
    override fun getRowCount(): Int = roomLayoutViewState?.rowCount ?: 0
}
