/*
 * Paints a round avatar: a filled disc, a stroked ring over it, and text centered on both. The
 * secondary constructor takes its colors from the theme and uses the display density as the ring
 * width, so the ring is one dp wide. setBounds rebuilds the ring path and the text position, and
 * draw uses them, so bounds must be set before drawing. Alpha and color filter reach only the text
 * paint.
 */
package com.galrelor.checkin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.galrelor.checkin.common.getThemeColor

/**
 * Draws initials centered inside a ring on a filled background circle.
 */
class InitialsDrawable(background: Int, ringStrokeWidth: Float, ringStrokeColor: Int, textColor: Int, private val initials: String) : Drawable() {
    private val ringPaint: TextPaint
    private val backgroundPaint: Paint
    private val textPaint: TextPaint

    private val ringPath = Path()

    private var textX: Float = 0.toFloat()
    private var textY: Float = 0.toFloat()
    private val textBounds = Rect()

    constructor(context: Context, initials: String) : this(
            context.getThemeColor(android.R.attr.colorBackground),
            context.resources.displayMetrics.density, context.getThemeColor(android.R.attr.textColorSecondary),
            context.getThemeColor(android.R.attr.textColorSecondary), initials
    )

    init {

        ringPaint = TextPaint().apply {
            style = Paint.Style.STROKE
            strokeWidth = ringStrokeWidth
            color = ringStrokeColor
            isAntiAlias = true
        }

        textPaint = TextPaint().apply {
            color = textColor
            isAntiAlias = true
        }
        backgroundPaint = Paint().apply {
            color = background
            style = Paint.Style.FILL
        }
    }

    /**
     * Only the text fades; the disc and ring keep their own alpha.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Must be PixelFormat.UNKNOWN, TRANSLUCENT, TRANSPARENT, or OPAQUE
        return PixelFormat.TRANSLUCENT
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(ringPath, backgroundPaint)
        canvas.drawPath(ringPath, ringPaint )
        canvas.drawText(initials, textX, textY, textPaint)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        initializeBounds(right-left, bottom-top)
    }

    private fun initializeBounds(width: Int, height: Int) {
        ringPath.reset()
        val bounds = bounds
        val ringRect = RectF(bounds)
        // Insetting by half the stroke keeps the whole ring inside the bounds, because a stroke
        // straddles its path.
        ringRect.inset(ringPaint.strokeWidth / 2, ringPaint.strokeWidth / 2)
        // Two half-circle arcs together close a full oval, and draw both fills and strokes that
        // same path.
        ringPath.arcTo(ringRect, 0f, 180f, true)
        ringPath.arcTo(ringRect, 0f, -180f, true)

        // Text height follows width, so a 100 px wide drawable gets 40 px text.
        textPaint.textSize = (IMAGE_TO_TEXT_RATIO *width).toFloat()
        textPaint.getTextBounds(initials, 0, initials.length, textBounds)
        // Subtracting the glyph bounds' center centers the visible ink rather than the baseline;
        // exactCenterY is negative above the baseline, which moves textY down.
        textX = width/2f - textBounds.exactCenterX()
        textY = height/2f - textBounds.exactCenterY()

    }

    companion object {
        private const val IMAGE_TO_TEXT_RATIO = 0.4
    }
}
