/*
 * Parcelable flat copy of the class settings, with each id held as a plain String.
 */
package com.galrelor.pickaspot.ui.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ClassConfigurationAndroid(
    val classInstanceId: String,
    val classLocationId: String,
    val classSiteId: String,
    val canWaitlist: Boolean,
    val readOnly: Boolean,
) : Parcelable
