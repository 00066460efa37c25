/*
 * Shows a class roster as a RecyclerView list in which clients who have not signed in come first,
 * followed by one header row and then the signed-in clients whenever any exist. setList splits the
 * incoming visit/client pairs, rebuilds the private listItems list and dispatches a DiffUtil diff
 * against the previous contents. getItemViewType, onCreateViewHolder and onBindViewHolder all read
 * that same list by position. Tapping a client row's check-in view reports that row's visit/client
 * pair through clientClickListener, and Settings decides how each client name is formatted.
 */
package com.galrelor.checkin.classes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrelor.checkin.R
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.common.BindingHolder
import com.galrelor.checkin.common.ListDiffCallback
import com.galrelor.checkin.common.RecyclerListAdapter
import com.galrelor.checkin.common.loadCircleCrop
import com.galrelor.checkin.databinding.ViewCardClientListItemBinding
import com.galrelor.checkin.databinding.ViewCheckedInHeaderBinding
import com.galrelor.checkin.settings.Settings
import com.galrelor.checkin.view.InitialsDrawable
import com.galrelor.pickaspot.ui.coil.loadSvg

class ClassRosterAdapter(private val settings: Settings) :
    RecyclerListAdapter<Pair<Visit, Client>, BindingHolder<out ViewDataBinding>>() {
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Receives the tapped row's visit/client pair; while it is null, taps do nothing.
     */
    var clientClickListener: ((Pair<Visit, Client>) -> Unit)? = null

    /**
     * Rows of the flattened list: either the separator before the signed-in group, or one client
     * with its visit.
     */
    sealed class RosterListItem {
        class HeaderItem(val header: String) : RosterListItem()
        class ClientItem(val visit: Visit, val client: Client) : RosterListItem()
    }

    /**
     * Backing data for every position-based callback; only setList replaces its contents.
     */
    private var listItems = mutableListOf<RosterListItem>()

    override fun setList(list: List<Pair<Visit, Client>>) {
        val newList = mutableListOf<RosterListItem>()
        // partition keeps input order within each group, so [A signed in, B not, C signed in]
        // becomes B, header, A, C.
        val (checkedIn, notCheckedIn) = list.partition { it.first.signedIn }
        notCheckedIn.forEach { newList.add(RosterListItem.ClientItem(it.first, it.second)) }
        // When nobody has signed in, no header is added and the list holds only client rows.
        if (checkedIn.isNotEmpty()) {
            newList.add(RosterListItem.HeaderItem(""))
            checkedIn.forEach { newList.add(RosterListItem.ClientItem(it.first, it.second)) }
        }
        // The diff has to be computed before listItems is cleared, because ListDiffCallback
        // compares the new rows with the current ones; dispatching after the swap keeps the
        // adapter's count in step with the notifications.
        val result = DiffUtil.calculateDiff(ListDiffCallback(newList, listItems))
        listItems.clear()
        listItems.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = listItems.size

    override fun getItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is RosterListItem.HeaderItem -> VIEW_TYPE_HEADER
            is RosterListItem.ClientItem -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<out ViewDataBinding> {
        return if (viewType == VIEW_TYPE_HEADER) {
            BindingHolder(
                ViewCheckedInHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            BindingHolder(
                ViewCardClientListItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ).apply {
                // Set once per holder, because the status area is shown on every client row.
                binding.listItem.clientStatus.visibility = View.VISIBLE
                binding.listItem.checkIn.setOnClickListener {
                    // adapterPosition can be NO_POSITION while an update is pending, and the size
                    // check guards against a list that has since shrunk; the cast holds because
                    // only client rows get this listener.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION && position < listItems.size) {
                        clientClickListener?.invoke(
                            (listItems[position] as RosterListItem.ClientItem).let {
                                it.visit to it.client
                            })
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingHolder<out ViewDataBinding>, position: Int) {
        // Header rows carry no per-item data, so only client rows are bound.
        when (val listItem = listItems[position]) {
            is RosterListItem.ClientItem -> {
                with((holder.binding as ViewCardClientListItemBinding).listItem) {
                    this.clientImage.loadCircleCrop(
                        listItem.client.imageUrl,
                        InitialsDrawable(
                            holder.itemView.context,
                            listItem.client.initials
                        )
                    )
                    this.clientName.text = settings.clientNameDisplay.format(listItem.client)
                    // Each branch sets both views so that a recycled holder never keeps the
                    // previous client's state.
                    if (listItem.visit.signedIn) {
                        this.checkIn.visibility = View.GONE
                        this.checkedIn.visibility = View.VISIBLE
                    } else {
                        this.checkIn.visibility = View.VISIBLE
                        this.checkedIn.visibility = View.GONE
                    }
                    this.clientEmail.text = listItem.client.obfuscatedEmail

                    // The spot icon is only shown together with a spot name; without a spot, both
                    // views are hidden.
                    if (listItem.visit.spot != null) {
                        this.spot.text =
                            holder.itemView.context.getString(R.string.spot_name, listItem.visit.spot)
                        this.spot.visibility = View.VISIBLE
                        if (listItem.visit.spotIconUrl != null) {
                            this.spotIcon.loadSvg(listItem.visit.spotIconUrl, null)
                            this.spotIcon.visibility = View.VISIBLE
                        } else {
                            this.spotIcon.visibility = View.GONE
                        }
                    } else {
                        this.spot.visibility = View.GONE
                        this.spotIcon.visibility = View.GONE
                    }
                }
            }
            else -> {
            }
        }
    }
}
