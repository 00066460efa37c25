package com.galrelor.checkin.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.galrelor.checkin.R
import kotlin.properties.Delegates

/**
 * Circular progress view: a full background oval with a foreground arc swept in proportion to
 * progress/max.
 */
class CircleProgressBar @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr:Int = 0,
                                                  defStyleRes: Int = 0
) :View(context, attrs,defStyleAttr,defStyleRes) {

    /**
     * Both paints share one stroke width, and a width change moves the inset oval, so it needs a
     * new layout rather than only a redraw.
     */
    var strokeWidth by Delegates.observable(DEFAULT_STROKE) { _, _, newValue ->
        backgroundPaint.strokeWidth = newValue
        foregroundPaint.strokeWidth = newValue
        if(initialized){
            requestLayout()
        }
    }

    /**
     * Also the target of the "progress" property animator, which needs this public setter.
     */
    var progress by Delegates.observable(DEFAULT_PROGRESS){property, oldValue, newValue ->
        invalidateIfInitialized()
    }

    var min by Delegates.observable(DEFAULT_MIN){property, oldValue, newValue ->
        invalidateIfInitialized()
    }
    /**
     * Used as the divisor in onDraw, so a max of 0 gives an infinite or NaN sweep; min is never
     * read when drawing.
     */
    var max by Delegates.observable(DEFAULT_MAX) { property, oldValue, newValue ->
        invalidateIfInitialized()
    }

    var progressColor by Delegates.observable(DEFAULT_COLOR) { property, oldValue, newValue ->
        foregroundPaint.color = newValue
        if(initialized) {
            requestLayout()
        }
    }

    var progressBackgroundColor by Delegates.observable(DEFAULT_COLOR) { property, oldValue, newValue ->
        backgroundPaint.color = newValue
        if(initialized){
            requestLayout()
        }
    }

    private val startAngle: Int

    // Rect for the bounds of your oval
    private val rectF = RectF()

    // Paints for background oval and foreground arc

    internal var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    internal var foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    /**
     * Used to make sure the layout changes are not triggered before any of the attributes are set
     * since the invalidate causes these functions to execute
     */
    internal var initialized = false


    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0).apply {
            try {
                strokeWidth = getDimension(R.styleable.CircleProgressBar_thickness, DEFAULT_STROKE)
                progress = getFloat(R.styleable.CircleProgressBar_progress, DEFAULT_PROGRESS)
                // Set only here, so it cannot change after inflation; with the default of -90 the
                // arc starts at twelve o'clock.
                startAngle = getInt(R.styleable.CircleProgressBar_startAngle, DEFAULT_START_ANGLE)
                progressColor = getInt(R.styleable.CircleProgressBar_progressColor, DEFAULT_COLOR)
                progressBackgroundColor = getInt(R.styleable.CircleProgressBar_progressBackgroundColor, DEFAULT_COLOR)
                min = getInt(R.styleable.CircleProgressBar_min, DEFAULT_MIN)
                max = getInt(R.styleable.CircleProgressBar_max, DEFAULT_MAX)
            }finally {
                recycle()
                // Set in finally so later setter calls redraw even if reading an attribute threw.
                initialized = true
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the full background circle
        canvas.drawOval(rectF, backgroundPaint)

        // Draw arc using rectF, progress and paint object
        // getting the angle by using the progress the max progress and multiplying by the degrees in a circle
        val angle = DEGREES_IN_A_CIRCLE*progress/max

        canvas.drawArc(rectF, startAngle.toFloat(), angle, false, foregroundPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Coerce the width and height (also minimum height and width)
        val desiredWidth = View.getDefaultSize(suggestedMinimumHeight,heightMeasureSpec)
        val desiredHeight = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        //If the width or height is bigger than the other then get the difference to go along the opposite axis
        val oppositeXAxis = if(desiredHeight>desiredWidth) {(desiredHeight-desiredWidth)/2} else {0}
        val oppositeYAxis = if(desiredWidth>desiredHeight){(desiredWidth-desiredHeight)/2} else {0}

        //Use the min of the desired width and height plus the opposite axis value
        val width = Math.min(desiredWidth,desiredHeight)+oppositeXAxis
        val height = Math.min(desiredWidth,desiredHeight)+oppositeYAxis

        setMeasuredDimension(width, height)

        // Update rectF to represent your circle. Don't forget to
        // account for padding and the width of the outline! This
        // ensures that the outline is drawn within the bounds
        // of the view.

        // Half the stroke width, subtracted from each side
        val offset = strokeWidth/2

        //Set rectF represents the rectangle we are drawing the oval inside
        rectF.set(oppositeXAxis+offset + paddingLeft,
                oppositeYAxis + offset + paddingTop,
                width - offset - paddingRight,
                height - offset - paddingBottom)

    }

    /**
     * This provides a way to animate the progress and make this kind of
     * progress bar work
     */
    fun setProgressWithAnimation(progress: Float, durationMs: Long = ANIMATION_DEFAULT_DURATION) {
        // Goes through the "progress" setter by name, so renaming that property breaks the
        // animation at runtime.
        val animator = ObjectAnimator.ofFloat(this,"progress", progress)
        animator.duration = durationMs
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    internal fun invalidateIfInitialized() {
        if(initialized) {
            invalidate()
        }
    }

    companion object {
        // Default Values
        private const val DEFAULT_MAX = 100
        private const val DEFAULT_MIN = 0
        private const val DEFAULT_STROKE = 4f
        private const val DEFAULT_PROGRESS = 0f
        private const val DEFAULT_START_ANGLE = -90
        private const val DEFAULT_COLOR = 0
        private const val DEGREES_IN_A_CIRCLE = 360
        private const val ANIMATION_DEFAULT_DURATION = 1500L
    }
}
