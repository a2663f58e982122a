// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart): draws the lines of a
// LineData (straight or smoothed, with point circles and values) over a left/right value axis with grid
// lines and a labelled x axis. A wider x range than setVisibleXRange allows is dragged sideways; a tap
// on a point shows the marker there.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val xAxis = XAxis()
    val axisLeft = YAxis(true)
    val axisRight = YAxis(false)
    /**
     * This chart never reads or draws the legend; MPAndroidChart draws a legend of the data set
     * labels by default.
     */
    val legend = Legend()
    /**
     * The description starts with empty text, so none is drawn unless it is set; MPAndroidChart's
     * Description starts with the text "Description Label".
     */
    var description = Description()
    var marker: MarkerView? = null
    var noDataText = "No chart data available."
    var data: LineData? = null
        set(value) {
            field = value
            highlighted = null
            xScroll = 0f
            invalidate()
        }

    private var drawBorders = false
    private var minVisibleX = 0f
    private var maxVisibleX = Float.MAX_VALUE
    private var xScroll = 0f
    private var highlighted: Pair<Entry, Highlight>? = null

    private val dp = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    // content area and ranges of the last drawing, used to map values and taps
    private var left = 0f
    private var top = 0f
    private var right = 0f
    private var bottom = 0f
    private var viewXMin = 0f
    private var visibleXSpan = 1f
    private var yMin = 0f
    private var yMax = 1f

    fun setDrawBorders(enabled: Boolean) {
        drawBorders = enabled
    }

    /** This chart never zooms, so there is nothing to switch. */
    fun setScaleEnabled(enabled: Boolean) {
    }

    /** At least [minXRange] and at most [maxXRange] x units show at once. */
    fun setVisibleXRange(minXRange: Float, maxXRange: Float) {
        minVisibleX = minXRange
        maxVisibleX = maxXRange
        invalidate()
    }

    /**
     * Ranges are read from the data on every draw, so a redraw is all this needs; MPAndroidChart's
     * notifyDataSetChanged recalculates them and needs invalidate() to show the change.
     */
    fun notifyDataSetChanged() {
        invalidate()
    }

    private fun xRange(d: LineData): Pair<Float, Float> {
        val min = if (xAxis.axisMinimum.isNaN()) d.xMin else xAxis.axisMinimum
        val max = if (xAxis.axisMaximum.isNaN()) d.xMax else xAxis.axisMaximum
        return min to if (max > min) max else min + 1f
    }

    private fun yRange(d: LineData): Pair<Float, Float> {
        // One y range serves both axes and all sets, with no margin; it is taken from the left
        // axis unless only the right one is enabled. MPAndroidChart gives each axis its own range
        // for the sets on it, padded by 10 percent above and below by default.
        val axis = if (axisLeft.isEnabled || !axisRight.isEnabled) axisLeft else axisRight
        val min = if (axis.axisMinimum.isNaN()) d.yMin else axis.axisMinimum
        val max = if (axis.axisMaximum.isNaN()) d.yMax else axis.axisMaximum
        return min to if (max > min) max else min + 1f
    }

    private fun px(x: Float) = left + (x - viewXMin) / visibleXSpan * (right - left)
    private fun py(y: Float) = bottom - (y - yMin) / (yMax - yMin) * (bottom - top)

    private fun textOf(axis: ComponentBase): Paint {
        textPaint.textSize = axis.textSize * dp
        textPaint.color = axis.textColor
        return textPaint
    }

    override fun onDraw(canvas: Canvas) {
        val d = data
        if (d == null || d.entryCount == 0) {
            textPaint.textSize = 12 * dp
            textPaint.color = Color.rgb(247, 189, 51)
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(noDataText, width / 2f, height / 2f, textPaint)
            return
        }
        val (xMin, xMax) = xRange(d)
        val range = yRange(d)
        yMin = range.first
        yMax = range.second
        val fullSpan = xMax - xMin
        visibleXSpan = fullSpan.coerceAtMost(maxVisibleX).coerceAtLeast(minVisibleX).coerceAtLeast(1e-3f)
        xScroll = xScroll.coerceIn(0f, (fullSpan - visibleXSpan).coerceAtLeast(0f))
        viewXMin = xMin + xScroll

        val yLabels = axisLeft.labelValues(yMin, yMax)
        val pad = 4 * dp
        fun yLabelWidth(axis: YAxis) = if (!axis.isEnabled) 0f
        else yLabels.maxOf { textOf(axis).measureText(axis.valueFormatter.getFormattedValue(it)) } + pad * 2
        val xLabelHeight = if (xAxis.isEnabled) textOf(xAxis).textSize + pad * 2 else 0f
        left = paddingLeft + pad + yLabelWidth(axisLeft)
        right = width - paddingRight - pad - yLabelWidth(axisRight)
        top = paddingTop + pad + if (xAxis.position == XAxis.XAxisPosition.TOP) xLabelHeight else 0f
        bottom = height - paddingBottom - pad - if (xAxis.position == XAxis.XAxisPosition.BOTTOM) xLabelHeight else 0f
        if (right <= left || bottom <= top) return

        drawYAxis(canvas, axisLeft, yLabels)
        drawYAxis(canvas, axisRight, yLabels)
        drawXAxis(canvas, xMin, xMax)
        if (drawBorders) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1 * dp
            paint.color = Color.BLACK
            canvas.drawRect(left, top, right, bottom, paint)
        }

        val save = canvas.save()
        canvas.clipRect(left - 6 * dp, top - 6 * dp, right + 6 * dp, bottom + 6 * dp)
        // Entries are sorted by x on each draw, so unsorted lists still draw left to right;
        // MPAndroidChart expects them already sorted by x.
        d.dataSets.forEach { set ->
            val points = set.entries.sortedBy { it.x }
            if (points.isEmpty()) return@forEach
            path.reset()
            path.moveTo(px(points[0].x), py(points[0].y))
            for (i in 1 until points.size) {
                val (x0, y0) = px(points[i - 1].x) to py(points[i - 1].y)
                val (x1, y1) = px(points[i].x) to py(points[i].y)
                // Mode here has only LINEAR and HORIZONTAL_BEZIER; MPAndroidChart also draws
                // STEPPED and CUBIC_BEZIER lines.
                if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    val cx = (x0 + x1) / 2
                    path.cubicTo(cx, y0, cx, y1, x1, y1)
                } else {
                    path.lineTo(x1, y1)
                }
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = set.lineWidth * dp
            paint.color = set.color
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            points.forEach { e ->
                if (set.isDrawCirclesEnabled) {
                    paint.color = set.circleColor
                    canvas.drawCircle(px(e.x), py(e.y), 4 * dp, paint)
                    if (set.isDrawCircleHoleEnabled) {
                        paint.color = Color.WHITE
                        canvas.drawCircle(px(e.x), py(e.y), 2 * dp, paint)
                    }
                }
                if (set.isDrawValuesEnabled) {
                    textPaint.textSize = 9 * dp
                    textPaint.color = set.color
                    textPaint.textAlign = Paint.Align.CENTER
                    // Point values use the left axis's formatter; MPAndroidChart formats them with
                    // the data set's own value formatter.
                    canvas.drawText(axisLeft.valueFormatter.getFormattedValue(e.y), px(e.x), py(e.y) - 6 * dp, textPaint)
                }
            }
        }
        canvas.restoreToCount(save)

        if (description.isEnabled && description.text.isNotEmpty()) {
            textOf(description).textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, right, bottom - pad, textPaint)
        }
        val m = marker
        val h = highlighted
        if (m != null && h != null && h.first.x >= viewXMin && h.first.x <= viewXMin + visibleXSpan) {
            m.refreshContent(h.first, h.second)
            m.draw(canvas, px(h.first.x), py(h.first.y), width, height)
        }
    }

    private fun drawYAxis(canvas: Canvas, axis: YAxis, values: List<Float>) {
        if (!axis.isEnabled) return
        val text = textOf(axis)
        text.textAlign = if (axis.isLeft) Paint.Align.RIGHT else Paint.Align.LEFT
        val x = if (axis.isLeft) left - 4 * dp else right + 4 * dp
        values.forEach { v ->
            val y = py(v)
            canvas.drawText(axis.valueFormatter.getFormattedValue(v), x, y + text.textSize / 3, text)
            if (axis.isDrawGridLinesEnabled) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 1f
                paint.color = Color.LTGRAY
                canvas.drawLine(left, y, right, y, paint)
            }
        }
    }

    private fun drawXAxis(canvas: Canvas, xMin: Float, xMax: Float) {
        if (!xAxis.isEnabled) return
        val text = textOf(xAxis)
        text.textAlign = Paint.Align.CENTER
        val onTop = xAxis.position == XAxis.XAxisPosition.TOP
        val y = if (onTop) top - 4 * dp else bottom + 4 * dp + text.textSize
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = Color.GRAY
        canvas.drawLine(left, if (onTop) top else bottom, right, if (onTop) top else bottom, paint)
        xAxis.labelValues(xMin, xMax).forEach { v ->
            if (v < viewXMin - 1e-3f || v > viewXMin + visibleXSpan + 1e-3f) return@forEach
            val x = px(v)
            if (xAxis.isDrawGridLinesEnabled) {
                paint.color = Color.LTGRAY
                canvas.drawLine(x, top, x, bottom, paint)
            }
            val save = canvas.save()
            canvas.rotate(xAxis.labelRotationAngle, x, y)
            canvas.drawText(xAxis.valueFormatter.getFormattedValue(v), x, y, text)
            canvas.restoreToCount(save)
        }
    }

    private var downX = 0f
    private var downScroll = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val d = data ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downScroll = xScroll
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging && right > left) {
                    xScroll = downScroll - (event.x - downX) / (right - left) * visibleXSpan
                    invalidate()
                }
            }
            // A drag stops when the finger lifts; MPAndroidChart by default lets a drag coast on
            // with deceleration.
            MotionEvent.ACTION_UP -> {
                if (!dragging) highlightNear(d, event.x, event.y)
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    /** Highlights the point nearest to a tap, or clears the highlight when it is tapped again. */
    private fun highlightNear(d: LineData, x: Float, y: Float) {
        var best: Pair<Entry, Highlight>? = null
        var bestDistance = Float.MAX_VALUE
        d.dataSets.forEachIndexed { index, set ->
            set.entries.forEach { e ->
                val distance = abs(px(e.x) - x) * 4 + abs(py(e.y) - y)
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = e to Highlight(e.x, e.y, index)
                }
            }
        }
        highlighted = if (best?.first === highlighted?.first) null else best
        invalidate()
        performClick()
    }

    override fun performClick(): Boolean = super.performClick()
}
