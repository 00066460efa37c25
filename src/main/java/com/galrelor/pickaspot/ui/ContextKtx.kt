package com.galrelor.pickaspot.ui

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

fun Context.createThemeWrapper(@AttrRes styleAttr: Int, @StyleRes defaultStyle: Int): Context {

    // fetch the id of the passed in attribute, if it hasn't been set it will use the defaultStyle
    val typedArray = obtainStyledAttributes(intArrayOf(styleAttr))
    // Index 0 refers to the single attribute requested; an unset attribute falls back to
    // defaultStyle.
    val styleId = typedArray.getResourceId(0, defaultStyle)
    // The TypedArray must be recycled before returning; the id has already been read out.
    typedArray.recycle()

    return ContextThemeWrapper(this, styleId)
}
