/*
 * Draws a pannable, zoomable grid of spots supplied by a RoomLayoutAdapter, reusing one bound spot
 * view to paint every visible cell. Measuring derives the spot, cell and content sizes from the
 * zoom level and the pixel dimensions read from the style, picks the smallest zoom that fits the
 * grid in the view, sets the over-pan margins and centers a viewport rectangle on the content. The
 * viewport is a window in content pixel coordinates. Drawing turns it into an inclusive range of
 * visible rows and columns, and taps are mapped back through it to a grid position. Pinches
 * rescale around the focus point, drags shift the viewport, and zoomIn/zoomOut step the level and
 * recenter on the adapter's selected spot; without an adapter the content stays empty and nothing
 * is drawn.
 */
package com.galrelor.pickaspot.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.math.MathUtils
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat

import com.galrelor.android.pas.R
import com.galrelor.pickaspot.ui.logging.PickASpotLogger

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Renders the particular floor plan for a location based on the size and arrangement of views the
 * `RoomLayoutAdapter` provides.
 */
class RoomLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                     @AttrRes defStyleAttr: Int = R.attr.roomLayoutViewStyle,
                     @StyleRes defStyleRes: Int = R.style.Widget_RoomLayoutView
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Pixels per dp, used by every dp property below to convert to and from the pixel fields.
     */
    private val displayDensity: Float = context.resources.displayMetrics.density
    private var adapter: RoomLayoutAdapter<*>? = null
    /**
     * A single view from the adapter's binding, rebound and redrawn for each visible cell rather
     * than one view per spot; its padding also enters the spot size getters.
     */
    private var spotView: View? = null
    /**
     * Visible window in content pixel coordinates; its left and top can go negative or past the
     * content edges by up to the over-pan padding.
     */
    private val viewport: RectF = RectF()
    /**
     * Whole grid at the current zoom, anchored at 0,0 and sized as cell pitch times column and row
     * counts.
     */
    private val content: Rect = Rect()
    private val textPaint: Paint = Paint().apply {isLinearText = true}
    private var spot: Rect = Rect()
    /**
     * Spot plus separation padding, i.e. the pitch between neighbouring cells, used for all
     * position-to-cell arithmetic.
     */
    private var spotWithPadding: Rect = Rect()
    /**
     * Inclusive visible range, recomputed by computeVisibleSpots on every draw.
     */
    private var firstVisibleRow: Int = 0
    private var firstVisibleColumn: Int = 0
    private var lastVisibleRow: Int = 0
    private var lastVisibleColumn: Int = 0
    /**
     * Limits for the viewport: the content extended by the over-pan padding on each side, enforced
     * by setViewportCenter.
     */
    private val xMin: Float
        get() = (content.left - overPanPaddingLeftRight).toFloat()
    private val xMax: Float
        get() = (content.right + overPanPaddingLeftRight).toFloat()
    private val yMin: Float
        get() = (content.top - overPanPaddingTopBottom).toFloat()
    private val yMax: Float
        get() = (content.bottom + overPanPaddingTopBottom).toFloat()
    private var minimumSpotWidth: Int = 0
    private var minimumSpotHeight: Int = 0
    private var spotSeparationPadding: Int = 0
    /**
     * Multiplier on the minimum spot size; minZoomLevel and zoomLevelStep are overwritten by
     * clampMinZoomLevel on each measure.
     */
    private var zoomLevel: Float = 1f
    private var zoomLevelStep = 1f
    private var minZoomLevel = 1f
    private var maxZoomLevel = 6f
    /**
     * Below this zoom, spots are bound as simple views and no numbers are drawn.
     */
    private var simpleZoomLevelCutoff = 3f
    private var textPadding: Int = 0
    private var maxZoomIconPadding: Int = 0
    /**
     * Each dp property keeps the pixel value and its getter converts back, so truncation can
     * change what is read: at density 1.5, setting 3 stores 4 px and reading gives 2.
     */
    var textPaddingDp: Int = 0
        get() = ((textPadding / displayDensity).toInt())
        set(value) {
            textPadding = (value * displayDensity).toInt()
            field = value
        }
    var maxZoomIconPaddingDp: Int = 0
        get() = ((maxZoomIconPadding / displayDensity).toInt())
        set(value) {
            maxZoomIconPadding = (value * displayDensity).toInt()
            field = value
        }
    private var iconPadding: Int = 0
    private var overPanPaddingLeftRight: Int = 0
    private var overPanPaddingTopBottom: Int = 0
    /**
     * The getter returns the smaller axis, since adjustOverPanPadding may have enlarged one axis
     * beyond the configured value.
     */
    var overPanPaddingDp: Int = 0
        get() = ((Math.min(overPanPaddingLeftRight, overPanPaddingTopBottom) / displayDensity).toInt())
        set(value) {
            overPanPaddingLeftRight = (value * displayDensity).toInt()
            overPanPaddingTopBottom = (value * displayDensity).toInt()
            field = value
        }
    var minimumSpotWidthDp: Int = 0
        get() = ((minimumSpotWidth / displayDensity).toInt())
        set(value) {
            minimumSpotWidth = (value * displayDensity).toInt()
            field = value
        }
    var minimumSpotHeightDp: Int = 0
        get() = ((minimumSpotHeight / displayDensity).toInt())
        set(value) {
            minimumSpotHeight = (value * displayDensity).toInt()
            field = value
        }
    var spotSeparationPaddingDp: Int = 0
        get() = ((spotSeparationPadding / displayDensity).toInt())
        set(value) {
            spotSeparationPadding = (value * displayDensity).toInt()
            field = value
        }

    /**
     * Pixel dimensions and zoom limits come from the style; any attribute absent from it reads as
     * 0.
     */
    init {
        @SuppressLint("{packageName}.R.styleable")
        context.theme.obtainStyledAttributes(attrs, R.styleable.RoomLayoutView, defStyleAttr, defStyleRes).let { typedArray ->
            try {
                overPanPaddingLeftRight = typedArray.getDimension(R.styleable.RoomLayoutView_overPanPadding, 0f).toInt()
                overPanPaddingTopBottom = overPanPaddingLeftRight
                minimumSpotWidth = typedArray.getDimension(R.styleable.RoomLayoutView_minimumSpotWidth, 0f).toInt()
                minimumSpotHeight = typedArray.getDimension(R.styleable.RoomLayoutView_minimumSpotHeight, 0f).toInt()
                spotSeparationPadding = typedArray.getDimension(R.styleable.RoomLayoutView_spotSeparationPadding, 0f).toInt()
                zoomLevelStep = typedArray.getFloat(R.styleable.RoomLayoutView_zoomLevelStep, 0f)
                minZoomLevel = typedArray.getFloat(R.styleable.RoomLayoutView_minZoomLevel, 0f)
                maxZoomLevel = typedArray.getFloat(R.styleable.RoomLayoutView_maxZoomLevel, 0f)
                simpleZoomLevelCutoff = typedArray.getFloat(R.styleable.RoomLayoutView_simpleZoomLevelCutoff, 0f)
                textPadding = typedArray.getDimension(R.styleable.RoomLayoutView_textPadding, 0f).toInt()
                maxZoomIconPadding = typedArray.getDimension(R.styleable.RoomLayoutView_maxZoomIconPadding, 0f).toInt()

                // The text appearance is applied only when a resource id is set; its color falls
                // back to black.
                val textAppearanceResId = typedArray.getResourceId(R.styleable.RoomLayoutView_textAppearance, 0)
                if (textAppearanceResId > 0) {
                    context.theme.obtainStyledAttributes(textAppearanceResId, androidx.appcompat.R.styleable.TextAppearance).let { textAppearanceTypedArray ->
                        try {
                            textPaint.color = textAppearanceTypedArray.getColor(androidx.appcompat.R.styleable.TextAppearance_android_textColor, Color.BLACK)
                            fontFamily = textAppearanceTypedArray.getResourceId(androidx.appcompat.R.styleable.TextAppearance_android_fontFamily, 0)
                            textPaint.typeface = ResourcesCompat.getFont(context, fontFamily)
                        } finally {
                            textAppearanceTypedArray.recycle()
                        }
                    }
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * requestLayout leads to onMeasure, which derives all sizes from the adapter's counts and the
     * spot view's padding; the observer keeps later adapter changes flowing back here.
     */
    fun setAdapter(adapter: RoomLayoutAdapter<*>) {
        this.adapter = adapter
        this.adapter!!.registerDataObserver(observer)
        spotView = adapter.getSpotViewBinding(context).root
        requestLayout()
    }

    /**
     * Order matters: content size feeds WRAP_CONTENT, the viewport size feeds the minimum zoom,
     * and the zoomed content feeds the over-pan and the initial centering.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // set defaults based on the available screen space
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        val layoutParams = getLayoutParams()
        updateContentMeasurements()

        // override from the layout params when wrapping the content or when the dimensions are explicit
        when (layoutParams.width) {
            // MATCH_PARENT keeps the spec size; explicit pixel sizes from the layout params are
            // used directly, without consulting the measure spec.
            ViewGroup.LayoutParams.MATCH_PARENT -> {
            }

            ViewGroup.LayoutParams.WRAP_CONTENT -> width = content.width()
            else -> width = layoutParams.width
        }
        when (layoutParams.height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> {
            }

            ViewGroup.LayoutParams.WRAP_CONTENT -> height = content.height()
            else -> height = layoutParams.height
        }

        // Resets the viewport to the origin with the view's size, discarding any earlier pan
        // before it is recentered below.
        viewport[0f, 0f, width.toFloat()] = height.toFloat()

        // allow max zoom out to fit the complete room layout on screen
        clampMinZoomLevel()


        // allow enough over-pan to bring edges of the content into view in the center of the screen
        adjustOverPanPadding()

        // setup initial viewport
        setViewportCenter(content.exactCenterX(), content.exactCenterY())

        setMeasuredDimension(width, height)
    }

    private fun updateContentMeasurements() {
        val adapter = adapter ?: return
        val columnCount = adapter.getColumnCount()
        val rowCount = adapter.getRowCount()
        val minimumSpotTextSize = textPadding * 2

        // icon padding grows with zoom up to its value at max zoom
        iconPadding = (maxZoomIconPadding / (maxZoomLevel / zoomLevel)).toInt()

        this.spot[0, 0, getSpotWidthAtZoomLevel(zoomLevel)] = getSpotHeightAtZoomLevel(zoomLevel)
        this.spotWithPadding[0, 0, getTotalSpotWidthAtZoomLevel(zoomLevel)] = getTotalSpotHeightAtZoomLevel(zoomLevel)
        this.content[0, 0, spotWithPadding.width() * columnCount] = spotWithPadding.height() * rowCount

        // Text gets the spot area minus textPadding on every side.
        textPaint.textSize = getTextSize(spot.width() - minimumSpotTextSize, spot.height() - minimumSpotTextSize)
    }

    /**
     * Finds the zoom at which all columns and rows fit: viewport 1080 wide, no view padding,
     * separation 8, 10 columns and spot width 40 at zoom 1 give (1080 - 80) / 10 / 40 = 2.5, and
     * the smaller of the width and height results wins.
     */
    private fun clampMinZoomLevel() {
        val adapter = adapter ?: return
        val minWidthWithPadding = paddingStart + paddingEnd + spotSeparationPadding * adapter.getColumnCount()
        val minHeightWithPadding = paddingTop + paddingBottom + spotSeparationPadding * adapter.getRowCount()
        val minZoomLevelBasedOnViewport = min(
                (this.viewport.width() - minWidthWithPadding) / adapter.getColumnCount() / getSpotWidthAtZoomLevel(1f),
                (this.viewport.height() - minHeightWithPadding) / adapter.getRowCount() / getSpotHeightAtZoomLevel(1f))
        this.minZoomLevel = MathUtils.clamp(minZoomLevelBasedOnViewport, 1f, maxZoomLevel)
        val zoomRange = maxZoomLevel - minZoomLevel
        // Splits the range into about one step per zoom unit: range 6 - 2.5 = 3.5, rint gives 4,
        // so the step is 0.875; ranges under 0.5 use one step.
        zoomLevelStep = zoomRange / max(Math.rint(zoomRange.toDouble()).toFloat(), 1f)
        // Also clamps the current zoom into the new range and remeasures the content at that
        // level.
        zoomToLevel(minZoomLevel)
    }

    private fun adjustOverPanPadding() {
        if (viewport.height() > viewport.width()) {
            // Only one axis is updated, whichever is longer in the viewport. The padding is the
            // larger of the configured over-pan and half the empty space, so content smaller than
            // the viewport can still be centered. overPanPaddingDp is converted to pixels before
            // the comparison.
            overPanPaddingTopBottom = max((overPanPaddingDp * displayDensity).toInt(), (viewport.height() - content.height()).toInt() / 2)
        } else {
            // Example: viewport 1080 wide with content 800 wide gives half the empty space, 140
            // px, unless the configured over-pan is larger.
            overPanPaddingLeftRight = max((overPanPaddingDp * displayDensity).toInt(), (viewport.width() - content.width()).toInt() / 2)
        }
    }

    private fun computeVisibleSpots() {
        val adapter = adapter ?: return
        val contentLeft = viewport.left - content.left
        val contentTop = viewport.top - content.top
        val contentWidth = min(content.right.toFloat(), viewport.right) - max(content.left.toFloat(), viewport.left)
        val contentHeight = min(content.bottom.toFloat(), viewport.bottom) - max(content.top.toFloat(), viewport.top)
        // Floor of the viewport offset over the cell pitch; negative offsets from over-pan clamp
        // to 0.
        firstVisibleColumn = max(0, floor((contentLeft / spotWithPadding.width()).toDouble()).toInt())
        firstVisibleRow = max(0, floor((contentTop / spotWithPadding.height()).toDouble()).toInt())
        // One extra column covers a partly shown cell: left offset 250, pitch 100 and 1080 px of
        // visible content give 2 + 1 + 11 = 14, then capped at the last column.
        lastVisibleColumn = min(adapter.getColumnCount() - 1, 1 + firstVisibleColumn + ceil((contentWidth / spotWithPadding.width()).toDouble()).toInt())
        lastVisibleRow = min(adapter.getRowCount() - 1,  1 + firstVisibleRow + ceil((contentHeight / spotWithPadding.height()).toDouble()).toInt())
    }

    private fun centerViewportOnSelectedSpot() {
        val adapter = adapter ?: return
        val selectedPosition = adapter.getSelectedPosition().toFloat()
        // x is the center of the spot's column; y takes the ceiling of (position + 1) / columns as
        // the row's bottom edge and subtracts half a cell: position 12 with 5 columns gives
        // ceil(2.6) = 3, so y = 2.5 cell heights, the center of row 2.
        setViewportCenter(
                spotWithPadding.width() * (selectedPosition % adapter.getColumnCount()) + spotWithPadding.centerX(),
                ceil(((selectedPosition + 1) / adapter.getColumnCount()).toDouble()).toFloat() * spotWithPadding.height() - spotWithPadding.centerY()
        )
    }

    private fun setViewportCenter(x: Float, y: Float) {
        // These hold the viewport width and height, not centers; nextCenterX below is the new left
        // edge and nextCenterY the new bottom edge.
        val currentCenterX = viewport.width()
        val currentCenterY = viewport.height()
        // Keeps the left edge within [xMin, xMax - width]; if the viewport is wider than that
        // span, the max wins and it pins to xMin.
        val nextCenterX = max(xMin, min(x - currentCenterX / 2, xMax - currentCenterX))
        val nextCenterY = max(yMin + currentCenterY, min(y + currentCenterY / 2, yMax))
        this.viewport.set(nextCenterX, nextCenterY - currentCenterY, nextCenterX + currentCenterX, nextCenterY)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    private fun getSpotAtPosition(x: Float, y: Float): Int {
        val adapter = adapter ?: return -1

        // Converts view coordinates to content coordinates through the viewport offset, then
        // divides by the cell pitch, so a tap on a spot's separation gap selects that cell.
        val contentX = viewport.left + x
        val contentY = viewport.top + y
        val column = floor((contentX / spotWithPadding.width()).toDouble()).toInt()
        val row = floor((contentY / spotWithPadding.height()).toDouble()).toInt()
        // Taps in the over-pan margins fall outside the grid and return -1.
        return if (column >= 0 && column < adapter.getColumnCount() && row >= 0 && row < adapter.getRowCount()) {
            row * adapter.getColumnCount() + column
        } else -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSpotViews(canvas)
    }

    private fun drawSpotViews(canvas: Canvas) {
        val adapter = adapter ?: return
        computeVisibleSpots()
        // Screen position of the first visible cell's top-left corner.
        val contentLeft = (firstVisibleColumn * spotWithPadding.width() - viewport.left).toInt()
        val contentTop = (firstVisibleRow * spotWithPadding.height() - viewport.top).toInt()
        // Half the separation on each side centers the spot inside its cell.
        var top = contentTop + spotSeparationPadding / 2
        for (row in firstVisibleRow..lastVisibleRow) {
            var left = contentLeft + spotSeparationPadding / 2
            val bottom = top + spot.height()
            for (column in firstVisibleColumn..lastVisibleColumn) {
                val right = left + spot.width()
                val position = row * adapter.getColumnCount() + column
                val isSimpleView = zoomLevel < simpleZoomLevelCutoff
                // Binding must precede each drawView because every position shares the one
                // spotView.
                adapter.bindSpotView(context, position, iconPadding, isSimpleView)
                drawView(canvas, spotView, left, right, top, bottom)
                if (!isSimpleView) {
                    val spotNumber = adapter.getSpotNumber(position)
                    // Only positive spot numbers are drawn.
                    if (spotNumber > 0) {
                        drawViewNumber(canvas, spotNumber, left + textPadding, right - textPadding, top + textPadding, bottom - textPadding)
                    }
                }
                left = right + spotSeparationPadding
            }
            top = bottom + spotSeparationPadding
        }
    }

    private fun getTotalSpotWidthAtZoomLevel(zoomLevel: Float): Int {
        return getSpotWidthAtZoomLevel(zoomLevel) + spotSeparationPadding
    }

    private fun getTotalSpotHeightAtZoomLevel(zoomLevel: Float): Int {
        return getSpotHeightAtZoomLevel(zoomLevel) + spotSeparationPadding
    }

    private fun getSpotWidthAtZoomLevel(zoomLevel: Float): Int {
        // Example: minimum width 40 at zoom 2.5 is 100, plus spot view padding 8 + 8 gives 116.
        return (minimumSpotWidth * zoomLevel).toInt() + (spotView?.paddingLeft ?: 0) + (spotView?.paddingRight ?: 0)
    }

    private fun getSpotHeightAtZoomLevel(zoomLevel: Float): Int {
        return (minimumSpotHeight * zoomLevel).toInt() + (spotView?.paddingTop ?: 0) + (spotView?.paddingBottom ?: 0)
    }

    private fun drawView(canvas: Canvas, view: View?, left: Int, right: Int, top: Int, bottom: Int) {
        if (view == null) return
        val width = right - left
        val height = bottom - top
        canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        // Measures and lays out at exactly the cell size at the origin; the canvas translation
        // places it in the grid.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        view.draw(canvas)
        canvas.restore()
    }

    private fun drawViewNumber(canvas: Canvas, number: Int, left: Int, right: Int, top: Int, bottom: Int) {
        val displayNumber = number.toString()
        val centerX = (right - left) / 2
        val centerY = (bottom - top) / 2
        val textBounds = Rect()
        textPaint.getTextBounds(displayNumber, 0, displayNumber.length, textBounds)
        canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        // Subtracting the glyph bounds' center, which is relative to the baseline, centers the
        // visible text box rather than the baseline.
        canvas.drawText(displayNumber, centerX - textBounds.exactCenterX(), centerY - textBounds.exactCenterY(), textPaint)
        canvas.restore()
    }

    private fun getTextSize(maxWidth: Int, maxHeight: Int): Float {
        // use height as max + adjust based on width
        textPaint.textSize = maxHeight.toFloat()
        val measureText = textPaint.measureText("999")
        val widthToUse = maxWidth.toFloat()
        return if (measureText > widthToUse) {
            maxHeight.toFloat() / measureText * widthToUse
        } else maxHeight.toFloat()
    }

    private fun roundToLevelStep(zoomLevel: Float): Float {
        // Rounds the distance from the minimum to a whole number and multiplies by the step:
        // minimum 2.5, step 0.875 and zoom 4.2 give rint(1.7) = 2, so 2.5 + 1.75 = 4.25.
        return minZoomLevel + Math.rint((zoomLevel - minZoomLevel).toDouble()).toFloat() * zoomLevelStep
    }

    /**
     * zoomToLevel clamps the stepped level, then the viewport recenters on the selected spot
     * before logging.
     */
    fun zoomIn() {
        if (zoomLevel < maxZoomLevel) {
            zoomToLevel(roundToLevelStep(zoomLevel) + zoomLevelStep)
            centerViewportOnSelectedSpot()
            PickASpotLogger.logZoomInFromRoomLayout()
        }
    }

    fun zoomOut() {
        if (zoomLevel > minZoomLevel) {
            zoomToLevel(roundToLevelStep(zoomLevel) - zoomLevelStep)
            centerViewportOnSelectedSpot()
            PickASpotLogger.logZoomOutFromRoomLayout()
        }
    }

    /**
     * Only a real change remeasures and redraws; the viewport keeps its position, so callers
     * recenter it themselves.
     */
    fun zoomToLevel(zoomLevel: Float) {
        val targetZoomLevel = MathUtils.clamp(zoomLevel, minZoomLevel, maxZoomLevel)
        if (this.zoomLevel != targetZoomLevel) {
            this.zoomLevel = targetZoomLevel
            updateContentMeasurements()
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector runs first and unconditionally so it receives every event, even when
        // the gesture detector consumes it.
        val scaleHandled = scaleGestureDetector.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event) ||  scaleHandled || super.onTouchEvent(event)
    }

    /**
     * onChanged remeasures from scratch (sizes, zoom limits, centering); onUpdated only redraws
     * with the current geometry.
     */
    private val observer = object : RoomLayoutAdapter.AdapterDataObserver() {
        override fun onChanged() {
            requestLayout()
        }

        override fun onUpdated() {
            invalidate()
        }
    }

    private val scaleGestureDetector =
            ScaleGestureDetector(
                    context,
                    object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        // Zoom at pinch start, compared in onScaleEnd to log zooming in or out
                        // only when the level changed.
                        var startZoomLevel : Float = zoomLevel

                        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                            startZoomLevel = zoomLevel
                            return true
                        }

                        override fun onScaleEnd(detector: ScaleGestureDetector) {
                            if (startZoomLevel < zoomLevel) {
                                PickASpotLogger.logZoomInFromRoomLayout()
                            } else if (startZoomLevel > zoomLevel) {
                                PickASpotLogger.logZoomOutFromRoomLayout()
                            }
                        }

                        override fun onScale(detector: ScaleGestureDetector): Boolean {
                            // account for viewport offset when centering
                            val focusX = (viewport.left + detector.focusX)
                            val focusY = (viewport.top + detector.focusY)

                            // offset ratios to ensure the zoomed viewport is still centered on the same content
                            val focusOffsetRatioX = focusX / content.right
                            val focusOffsetRatioY = focusY / content.bottom

                            zoomToLevel(zoomLevel * detector.scaleFactor)

                            // recenter onto the same content
                            val contentFocusX = content.right * focusOffsetRatioX
                            val contentFocusY = content.bottom * focusOffsetRatioY
                            setViewportCenter(viewport.centerX() + (contentFocusX - focusX), viewport.centerY() + (contentFocusY - focusY))
                            return true
                        }
                    })

    private val gestureDetector = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val selectedSpotPosition = getSpotAtPosition(e.x, e.y)
                    // Outside the grid it returns false, letting the touch fall through to the
                    // other handlers.
                    return if (selectedSpotPosition >= 0) {
                        adapter?.clickSpotView(selectedSpotPosition)
                        ViewCompat.postInvalidateOnAnimation(this@RoomLayoutView)
                        true
                    } else {
                        false
                    }
                }

                override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                ): Boolean {
                    // GestureDetector reports distance as previous minus current position, so
                    // adding it moves the viewport opposite to the finger and the content follows
                    // the drag.
                    setViewportCenter(viewport.centerX() + distanceX, viewport.centerY() + distanceY)
                    return true
                }
            }
    )

    private var fontFamily = 0
}
