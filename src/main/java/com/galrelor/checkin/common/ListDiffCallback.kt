package com.galrelor.checkin.common

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two lists by equality; subclasses narrow what counts as the same item.
 */
open class ListDiffCallback<T>(private val newList: List<T>, private val oldList: List<T>) : DiffUtil.Callback() {
    /**
     * The constructor takes the new list before the old one. Passing them the other way round
     * reverses the computed diff.
     */
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Uses full equality, so an edited item shows as a removal plus an insertion, not as a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
