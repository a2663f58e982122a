// Stand-in for CalendarView (com.haibin.calendarview.MonthView): draws one month as 6 weeks of 7 day
// cells (Sunday first; days of the months around it included). Subclasses draw each cell: the selected
// background, the scheme (marked day) background and the day text, with the paints given here.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

abstract class MonthView(context: Context) : View(context) {

    protected var mItemWidth = 0
    protected var mItemHeight = 0
    protected var mTextBaseLine = 0f

    protected val mCurMonthTextPaint = textPaint(Color.parseColor("#333333"))
    protected val mOtherMonthTextPaint = textPaint(Color.parseColor("#BBBBBB"))
    protected val mCurDayTextPaint = textPaint(Color.parseColor("#FF4B3A"))
    protected val mSelectTextPaint = textPaint(Color.WHITE)
    protected val mSchemeTextPaint = textPaint(Color.WHITE)
    protected val mSelectedPaint = fillPaint(Color.parseColor("#FF4B3A"))
    protected val mSchemePaint = fillPaint(Color.parseColor("#FF9C00"))

    internal var calendarView: CalendarView? = null
    internal var days: List<Calendar> = emptyList()

    private fun textPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textAlign = Paint.Align.CENTER
        textSize = 14 * context.resources.displayMetrics.scaledDensity
    }

    private fun fillPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /** Called once the cell size is known, before drawing. */
    protected open fun onPreviewHook() {
    }

    /** Draws the selected day's background; true = drawn (no scheme background then). */
    protected abstract fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean

    protected abstract fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int)

    protected abstract fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)

    /** Whether the day lies in the calendar's range (years 1900..2099). */
    protected fun isInRange(calendar: Calendar?): Boolean = calendar != null && calendar.year in 1900..2099

    /** Asks the calendar's intercept listener whether a tap on this day is taken away from selection. */
    protected fun onCalendarIntercept(calendar: Calendar?): Boolean =
        calendarView?.interceptListener?.onCalendarIntercept(calendar) ?: false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val rowHeight = calendarView?.rowHeight ?: (46 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(width, rowHeight * 6)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mItemWidth = w / 7
        mItemHeight = h / 6
        val metrics = mCurMonthTextPaint.fontMetrics
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2
        onPreviewHook()
    }

    override fun onDraw(canvas: Canvas) {
        val view = calendarView ?: return
        days.forEachIndexed { i, calendar ->
            val x = (i % 7) * mItemWidth
            val y = (i / 7) * mItemHeight
            val hasScheme = view.schemes.containsKey(calendar.toString())
            val isSelected = calendar == view.selected
            val selectedDrawn = isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme)
            if (hasScheme && !selectedDrawn) onDrawScheme(canvas, calendar, x, y)
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            val index = (event.y.toInt() / mItemHeight) * 7 + (event.x.toInt() / mItemWidth).coerceAtMost(6)
            days.getOrNull(index)?.let { calendarView?.onDayClick(it) }
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
