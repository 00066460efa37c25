/*
 * Shows classes paired with optional staff, binding the time range, name, room, staff avatar and a
 * full marker into inflated item views. The click listener is attached once per holder and looks
 * up the item by the current adapter position. diffCallback matches rows by class id, then
 * compares the displayed fields.
 */
package com.galrelor.checkin.classes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrelor.checkin.R
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.common.BindingHolder
import com.galrelor.checkin.common.ListDiffCallback
import com.galrelor.checkin.common.RecyclerListAdapter
import com.galrelor.checkin.common.bindTimeText
import com.galrelor.checkin.common.loadCircleCrop
import com.galrelor.checkin.databinding.ViewClassListItemBinding
import com.galrelor.checkin.view.InitialsDrawable
import kotlin.Pair

class ClassListAdapter : RecyclerListAdapter<Pair<Class, Staff?>, BindingHolder<ViewClassListItemBinding>>() {

    /**
     * Receives the class-staff pair under the tapped row; while null, taps do nothing.
     */
    var classClickListener: ((cls: Pair<Class, Staff?>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewClassListItemBinding> {
        val binding = ViewClassListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(binding).apply {
            binding.root.setOnClickListener {
                // Read at click time rather than creation because holders are reused for other
                // rows; clicks at NO_POSITION, such as during removal, are dropped.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    classClickListener?.invoke(items[pos])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewClassListItemBinding>, position: Int) {
        val ui = holder.binding
        val (cls, staff) = items[position]
        ui.classTime.bindTimeText(
            cls.startTime,
            cls.endTime,
            holder.itemView.context.getString(R.string.class_time_range)
        )
        ui.className.text = cls.name
        ui.staffImage.loadCircleCrop(
            staff?.imageUrl,
            InitialsDrawable(holder.itemView.context, staff?.initials() ?: "")
        )
        ui.staffName.text = staff?.fullName()
        ui.classRoom.text = cls.room
        // Both branches set visibility so a recycled view never keeps the marker from an earlier
        // class.
        if (cls.isFull) {
            ui.classFull.visibility = View.VISIBLE
        } else {
            ui.classFull.visibility = View.GONE
        }
    }

    override fun diffCallback(
        newList: List<Pair<Class, Staff?>>,
        oldList: List<Pair<Class, Staff?>>
    ) = object : ListDiffCallback<Pair<Class, Staff?>>(newList, oldList) {
        // Identity is the class id alone, so a changed staff on the same class counts as a content
        // change, not a new item.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].first.id == newList[newItemPosition].first.id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val (oldClass, oldStaff) = oldList[oldItemPosition]
            val (newClass, newStaff) = newList[newItemPosition]
            // Staff is compared through fullName and imageUrl, so two null staff compare equal.
            return oldClass.isFull == newClass.isFull &&
                    oldClass.name == newClass.name &&
                    oldClass.startTime == newClass.startTime &&
                    oldClass.endTime == newClass.endTime &&
                    oldClass.room == newClass.room &&
                    oldStaff?.fullName() == newStaff?.fullName() &&
                    oldStaff?.imageUrl == newStaff?.imageUrl
        }
    }
}
