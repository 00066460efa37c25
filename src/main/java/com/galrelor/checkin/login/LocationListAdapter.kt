/*
 * Shows site locations in a RecyclerView list, with each row inflated from a view-binding layout
 * whose root shows the location name when that root is a TextView. A row click is resolved to the
 * location at the holder's current adapter position and passed to locationClickListener, if one is
 * set.
 */
package com.galrelor.checkin.login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.galrelor.checkin.common.BindingHolder
import com.galrelor.checkin.common.RecyclerListAdapter
import com.galrelor.checkin.databinding.ViewLocationListItemBinding
import com.galrelor.checkin.sitelocation.SiteLocation

class LocationListAdapter : RecyclerListAdapter<SiteLocation, BindingHolder<ViewLocationListItemBinding>>() {
    /**
     * Set by the owner; while it is null, row clicks do nothing.
     */
    var locationClickListener: ((SiteLocation) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingHolder<ViewLocationListItemBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val holder = BindingHolder(ViewLocationListItemBinding.inflate(inflater, parent, false))
        holder.binding.root.setOnClickListener {
            // adapterPosition is NO_POSITION (-1) while an item is being removed, so such a click is
            // dropped.
            val position = holder.adapterPosition
            if (position in items.indices) {
                locationClickListener?.invoke(items[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingHolder<ViewLocationListItemBinding>,
        position: Int,
    ) {
        val location = items[position]
        // The safe cast leaves a root that is not a TextView untouched.
        holder.binding.root.apply {
            (this as? TextView)?.text = location.name
        }
    }
}
