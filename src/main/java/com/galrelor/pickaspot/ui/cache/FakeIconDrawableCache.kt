/*
 * A fixed switch maps known icon ids to bundled drawables. It ignores the URL and never reads or
 * writes the inherited LRU cache, which is sized 1 here. A null icon, an unlisted id, or a null
 * result from the loader gives the shared TRANSPARENT drawable.
 */
package com.galrelor.pickaspot.ui.cache

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galrelor.android.pas.R
import com.galrelor.pickaspot.ui.IconViewState

class FakeIconDrawableCache(private val context: Context) : IconDrawableCache(1) {
    override fun getIconDrawable(icon: IconViewState?): Drawable {
        val drawableRes = when (icon?.id) {
            "stairStepperIcon" -> R.drawable.ic_stair_stepper
            "fanIcon" -> R.drawable.ic_fan
            "trxIcon" -> R.drawable.ic_trx
            "tvIcon" -> R.drawable.ic_tv
            "ellipticalIcon" -> R.drawable.ic_elliptical
            "unknown" -> R.drawable.ic_question_mark
            "rowingMachineIcon" -> R.drawable.ic_rowing_machine
            "matIcon" -> R.drawable.ic_mat
            "bikeIcon" -> R.drawable.ic_bike
            "reformerIcon" -> R.drawable.ic_reformer
            "doorIcon" -> R.drawable.ic_door
            "treadmillIcon" -> R.drawable.ic_treadmill
            "dancerIcon" -> R.drawable.ic_dancer
            "mirrorIcon" -> R.drawable.ic_mirror
            "kettleBellIcon" -> R.drawable.ic_kettle_bell
            "staffIcon" -> R.drawable.ic_instructor
            "speakerIcon" -> R.drawable.ic_speaker
            "boxingBagIcon" -> R.drawable.ic_boxing_bag
            "punchingBagIcon" -> R.drawable.ic_punching_bag
            else -> null
        }
        // Each call loads the resource again through ContextCompat, with no caching.
        return drawableRes?.let { ContextCompat.getDrawable(context, it) } ?: TRANSPARENT
    }
}
