package com.galrelor.pickaspot.ui

/**
 * An icon as the views draw it: the icon's id and the address of its image.
 */
data class IconViewState(
    val id: String,
    val url: String
)
