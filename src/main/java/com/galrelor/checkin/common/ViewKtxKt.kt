/*
 * Hides the soft keyboard for the view's window. It returns null when no InputMethodManager is
 * available, and otherwise the manager's boolean result.
 */
@file:JvmName("ViewKtxKt")

package com.galrelor.checkin.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard(): Boolean? {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    return inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}
