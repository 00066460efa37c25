/*
 * Base RecyclerView adapter that keeps its rows in a mutable list and animates list replacements
 * through DiffUtil.
 */
package com.galrelor.checkin.common

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected var items: MutableList<T> = mutableListOf()

    open fun setList(list: List<T>) {
        // The diff must run before items is cleared, because items itself is passed in as the old
        // list.
        val result = DiffUtil.calculateDiff(diffCallback(list, items))
        items.clear()
        items.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    open fun diffCallback(newList: List<T>, oldList: List<T>): ListDiffCallback<T> = ListDiffCallback(newList, oldList)

}
