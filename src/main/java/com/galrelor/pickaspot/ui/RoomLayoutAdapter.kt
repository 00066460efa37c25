/*
 * Abstract base for supplying spot views to a room layout: callers read item, row and column
 * counts, and the internal wrappers create, bind, click and query spots through the abstract hooks
 * that subclasses implement. One spot binding is created lazily and reused for every position.
 * Registered observers are called when the subclass invokes notifyDataChanged or
 * notifyDataUpdated.
 */
package com.galrelor.pickaspot.ui

import android.content.Context
import android.database.Observable
import androidx.viewbinding.ViewBinding

abstract class RoomLayoutAdapter<VB : ViewBinding> {

    private val observable = AdapterDataObservable()

    internal fun getSpotViewBinding(context: Context): VB {
        // The binding is created once and cached, so each bindSpotView call rebinds that same
        // binding for the given position; state set for one position stays unless onBindSpotView
        // overwrites it.
        var result = spotViewBinding
        if (result == null) {
            result = onCreateSpotView(context)
            spotViewBinding = result
        }
        return result
    }

    internal fun bindSpotView(context: Context, position: Int, iconPadding: Int, showSimple: Boolean = false) {
        onBindSpotView(getSpotViewBinding(context), position, iconPadding, showSimple)
    }

    internal fun getSpotNumber(position: Int): Int {
        return onGetSpotNumber(position)
    }

    internal fun clickSpotView(position: Int) {
        onClickSpotView(position)
    }

    internal fun getSelectedPosition(): Int {
        return onGetSelectedPosition()
    }

    fun registerDataObserver(observer: AdapterDataObserver) {
        observable.registerObserver(observer)
    }

    fun unregisterDataObserver(observer: AdapterDataObserver) {
        observable.unregisterObserver(observer)
    }

    fun notifyDataChanged() {
        observable.notifyChanged()
    }

    fun notifyDataUpdated() {
        observable.notifyUpdated()
    }

    abstract fun getItemCount(): Int

    abstract fun getRowCount(): Int

    abstract fun getColumnCount(): Int

    abstract fun onCreateSpotView(context: Context): VB

    abstract fun onBindSpotView(viewBinding: VB, position: Int, iconPadding: Int, showSimple: Boolean)

    abstract fun onGetSpotNumber(position: Int): Int

    abstract fun onClickSpotView(position: Int)

    abstract fun onGetSelectedPosition(): Int

    private var spotViewBinding: VB? = null

    class AdapterDataObservable : Observable<AdapterDataObserver>() {

        fun notifyChanged() {
            // Walking the list in reverse means an observer that unregisters itself in its
            // callback does not shift the index of any observer still to be called.
            for (i in mObservers.indices.reversed()) {
                mObservers[i].onChanged()
            }
        }

        fun notifyUpdated() {
            for (i in mObservers.indices.reversed()) {
                mObservers[i].onUpdated()
            }
        }
    }

    abstract class AdapterDataObserver {

        open fun onChanged() {}

        open fun onUpdated() {}
    }
}
