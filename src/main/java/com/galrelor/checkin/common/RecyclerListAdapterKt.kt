/*
 * Data-binding adapter for the "list" attribute. It pushes the bound list into a
 * RecyclerListAdapter, using an empty list for null. For any other adapter it does nothing and
 * returns null.
 */
@file:JvmName("RecyclerListAdapterKt")

package com.galrelor.checkin.common

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("list")
fun RecyclerView.bindList(list: List<*>?): RecyclerListAdapter<*, *>? = (adapter as? RecyclerListAdapter<Any?, *>)
        ?.apply {
            setList(list ?: emptyList<Any?>().toList())
        }
