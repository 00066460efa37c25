/*
 * Shows businesses as rows with a logo and name, and reports taps through businessClickListener.
 * The click handler is attached once per created holder and reads the holder's current position at
 * tap time. A recycled row therefore reports the business it now shows.
 */
package com.galrelor.checkin.login

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.common.BindingHolder
import com.galrelor.checkin.common.RecyclerListAdapter
import com.galrelor.checkin.common.loadCenterInside
import com.galrelor.checkin.databinding.ViewBusinessListItemBinding

class BusinessListAdapter : RecyclerListAdapter<Business, BindingHolder<ViewBusinessListItemBinding>>() {
    var businessClickListener: ((Business)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : BindingHolder<ViewBusinessListItemBinding> {
        val binding = ViewBusinessListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BindingHolder(binding)
        binding.root.setOnClickListener {
            val position = holder.adapterPosition
            // adapterPosition can be NO_POSITION (-1) while a row is being removed or is not yet
            // laid out. The range check drops such taps instead of indexing out of bounds.
            if (position in items.indices) {
                businessClickListener?.invoke(items[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewBusinessListItemBinding>, position: Int) {
        val binding = holder.binding
        val business = items[position]
        binding.businessLogo.loadCenterInside(business.logoUrl)
        binding.businessName.text = business.name
    }
}
