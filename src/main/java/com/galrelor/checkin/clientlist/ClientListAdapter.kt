/*
 * Shows clients as list rows with a round image, a name formatted by the settings and an email,
 * and passes taps on a row to a listener.
 */
package com.galrelor.checkin.clientlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.common.BindingHolder
import com.galrelor.checkin.common.RecyclerListAdapter
import com.galrelor.checkin.common.loadCircleCrop
import com.galrelor.checkin.databinding.ViewClientListItemBinding
import com.galrelor.checkin.settings.Settings
import com.galrelor.checkin.view.InitialsDrawable

class ClientListAdapter(private val settings: Settings) : RecyclerListAdapter<Client, BindingHolder<ViewClientListItemBinding>>() {

    /**
     * Receives the tapped client; taps are ignored while this is null.
     */
    var clientClickListener: ((Client) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewClientListItemBinding> {
        val holder = BindingHolder(ViewClientListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        holder.binding.root.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            // The position is read at tap time, so a recycled holder reports the client it shows
            // now; the check skips holders without a position and stale positions past a list that
            // has since shrunk.
            if(adapterPosition != RecyclerView.NO_POSITION && adapterPosition < items.size) {
                clientClickListener?.invoke(items[adapterPosition])
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewClientListItemBinding>, position: Int) {
        val binding = holder.binding
        val item = items[position]

        // A new initials drawable is built on every bind for this row's client.
        binding.clientImage.loadCircleCrop(item.imageUrl, InitialsDrawable(holder.itemView.context, item.initials))
        // The name format is read from the settings on every bind, so rows bound later follow any
        // change to it.
        binding.clientName.text = settings.clientNameDisplay.format(item)
        binding.clientEmail.text = item.obfuscatedEmail
    }
}
