/*
 * Lays out RoomLayoutView at 320×260 px with the shared layout. It draws after each zoom and reads
 * the width of a spot view the adapter created. It zooms in three times and out three times, so
 * the extra step at each end shows that zoom stops at the maximum and at the fit level.
 */
package com.galrelor.pickaspot.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.galrelor.android.pas.databinding.ViewSpotBinding
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.usecase.ME
import com.galrelor.pickaspot.domain.usecase.roomLayout
import com.galrelor.pickaspot.ui.cache.FakeIconDrawableCache
import com.galrelor.pickaspot.ui.mapper.toViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomLayoutViewTest {

    @Test
    fun `zoom runs in equal steps from the level where the whole room fits up to the maximum`() {
        val context = RuntimeEnvironment.getApplication()
        // The override keeps the root of the most recently created spot view, whose width stands
        // for the spot size at the current zoom.
        val adapter = object : SpotLayoutAdapter(FakeIconDrawableCache(context), {}) {
            lateinit var spot: View
            override fun onCreateSpotView(context: Context): ViewSpotBinding =
                super.onCreateSpotView(context).also { spot = it.root }
        }
        adapter.roomLayoutViewState = roomLayout().toViewState(ReservationType.MEMBER, ME)
        val view = RoomLayoutView(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setAdapter(adapter)
        // Exact measure specs fix the view at 320×260 px, the size from which the fit zoom is
        // derived.
        view.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(260, MeasureSpec.EXACTLY))
        view.layout(0, 0, 320, 260)
        val canvas = Canvas(Bitmap.createBitmap(320, 260, Bitmap.Config.ARGB_8888))
        // Draws first, so the width read reflects the latest zoom.
        fun spotWidth(): Int = view.draw(canvas).let { adapter.spot.width }

        // Widget.RoomLayoutView at mdpi: 3 x 2 spots of 24px, 4px apart. Three columns fit 320px at zoom 4.28; the
        // range up to the maximum zoom of 6 is split into 2 equal steps.
        val widths = mutableListOf(spotWidth())
        repeat(3) { view.zoomIn(); widths += spotWidth() }
        repeat(3) { view.zoomOut(); widths += spotWidth() }
        // 24 px × 4.28 gives about 102.7, so 102. The midpoint (4.28 + 6) / 2 = 5.14 gives about
        // 123.4, so 123. The maximum 6 gives 144. The third zoom in stays at 144 and the third
        // zoom out stays at 102.
        assertEquals(listOf(102, 123, 144, 144, 123, 102, 102), widths)
    }
}
