/*
 * Shows one RecyclerView row per group name, marks the selected group with a visible icon, and
 * reports a group's id to the listener when its row is tapped. The groups list and the selection
 * are private constructor values, so showing a different selection means building a new adapter.
 */
package com.galrelor.pickaspot.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrelor.android.pas.databinding.ViewGroupNameBinding
import com.galrelor.pickaspot.domain.GroupId

class GroupNameAdapter(
    private val groups: List<GroupViewState>,
    private val selectedGroup: GroupViewState?,
    private val onGroupSelectedListener: (GroupId) -> Unit
) : RecyclerView.Adapter<GroupNameAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ViewGroupNameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    /**
     * The row count follows the groups list directly, so an empty list shows no rows.
     */
    override fun getItemCount() = groups.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
        viewHolder.bind(groups[position], onGroupSelectedListener)

    inner class ViewHolder(private val binding: ViewGroupNameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(group: GroupViewState, onGroupSelectedListener: (GroupId) -> Unit) {
            // A null selection means all groups are shown, so the entry with AllGroupsId is the
            // one marked.
            binding.selectedIcon.visibility =
                if ((this@GroupNameAdapter.selectedGroup == null && group.id == AllGroupsId)
                    || (this@GroupNameAdapter.selectedGroup?.id == group.id)
                ) {
                    View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE also gives up the icon's space in the row.
                    View.GONE
                }

            binding.groupName.text = group.name

            // The click listener is set again on every bind, so a recycled row reports the id of
            // the group it now shows.
            binding.root.setOnClickListener { onGroupSelectedListener(group.id) }
        }
    }
}
