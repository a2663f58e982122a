// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a week-day bar over one month (a
// MonthView: the class named by the layout attribute month_view, else DefaultMonthView), with today
// selected at first, scheme (marked) days, month paging and a listener that can take day taps away
// from selection.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols

/**
 * Builds a week-day bar and one MonthView when constructed, then fills that view with 42 days (six
 * Sunday-first weeks) of the shown month through showMonth. Taps reach onDayClick, which asks the
 * intercept listener before selecting, and paging recomputes the grid in place. The library
 * instead pages months in a scrolling pager.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    interface OnCalendarInterceptListener {
        /** True takes a tap on this day away from selection. */
        fun onCalendarIntercept(calendar: Calendar?): Boolean

        fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean)
    }

    internal val rowHeight = (46 * resources.displayMetrics.density).toInt()
    internal val schemes = HashMap<String, Calendar>()
    internal var selected: Calendar? = null
    internal var interceptListener: OnCalendarInterceptListener? = null
    private var monthChangeListener: OnMonthChangeListener? = null
    private var showYear: Int
    private var showMonth: Int
    private val monthView: MonthView

    private val today: java.util.Calendar get() = java.util.Calendar.getInstance()
    val curYear: Int get() = today.get(java.util.Calendar.YEAR)
    val curMonth: Int get() = today.get(java.util.Calendar.MONTH) + 1
    val curDay: Int get() = today.get(java.util.Calendar.DAY_OF_MONTH)

    init {
        orientation = VERTICAL
        val weekBar = LinearLayout(context)
        val names = DateFormatSymbols.getInstance().shortWeekdays
        for (day in java.util.Calendar.SUNDAY..java.util.Calendar.SATURDAY) {
            weekBar.addView(TextView(context).apply {
                text = names[day]
                gravity = Gravity.CENTER
                textSize = 12f
            }, LayoutParams(0, (rowHeight * 0.7f).toInt(), 1f))
        }
        addView(weekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        monthView = createMonthView(monthViewClassName(attrs))
        monthView.calendarView = this
        addView(monthView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showYear = curYear
        showMonth = curMonth
        selected = day(curYear, curMonth, curDay)
        showMonth(showYear, showMonth)
    }

    private fun monthViewClassName(attrs: AttributeSet?): String? {
        attrs ?: return null
        val attr = resources.getIdentifier("month_view", "attr", context.packageName)
        if (attr != 0) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            val name = a.getString(0)
            a.recycle()
            if (!name.isNullOrEmpty()) return name
        }
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i).substringAfterLast(':') == "month_view") return attrs.getAttributeValue(i)
        }
        return null
    }

    private fun createMonthView(className: String?): MonthView {
        if (className.isNullOrEmpty()) return DefaultMonthView(context)
        return Class.forName(className).getConstructor(Context::class.java).newInstance(context) as MonthView
    }

    private fun day(year: Int, month: Int, day: Int) = Calendar().also {
        it.year = year
        it.month = month
        it.day = day
        it.isCurrentDay = year == curYear && month == curMonth && day == curDay
    }

    private fun showMonth(year: Int, month: Int) {
        val changed = year != showYear || month != showMonth
        showYear = year
        showMonth = month
        val first = java.util.Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
            add(java.util.Calendar.DAY_OF_MONTH, -(get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY))
        }
        monthView.days = List(42) {
            val d = day(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1,
                first.get(java.util.Calendar.DAY_OF_MONTH))
            d.isCurrentMonth = d.year == year && d.month == month
            first.add(java.util.Calendar.DAY_OF_MONTH, 1)
            d
        }
        monthView.invalidate()
        if (changed) monthChangeListener?.onMonthChange(year, month)
    }

    private fun moveMonth(by: Int) {
        val total = showYear * 12 + (showMonth - 1) + by
        showMonth(total / 12, total % 12 + 1)
    }

    internal fun onDayClick(calendar: Calendar) {
        val listener = interceptListener
        if (listener != null && listener.onCalendarIntercept(calendar)) {
            listener.onCalendarInterceptClick(calendar, true)
            return
        }
        selected = calendar
        if (!calendar.isCurrentMonth) showMonth(calendar.year, calendar.month) else monthView.invalidate()
    }

    /**
     * smoothScroll is ignored in both paging calls here, so the new month is drawn at once, while
     * the library can animate the move.
     */
    fun scrollToPre(smoothScroll: Boolean) = moveMonth(-1)

    fun scrollToNext(smoothScroll: Boolean) = moveMonth(1)

    /** Shows this month with today selected. */
    fun scrollToCurrent(smoothScroll: Boolean) {
        selected = day(curYear, curMonth, curDay)
        showMonth(curYear, curMonth)
    }

    /** Marks exactly these days (keys are Calendar.toString()). */
    fun setSchemeDate(schemeDates: Map<String, Calendar>?) {
        schemes.clear()
        schemeDates?.let { schemes.putAll(it) }
        monthView.invalidate()
    }

    fun addSchemeDate(calendar: Calendar) {
        schemes[calendar.toString()] = calendar
        monthView.invalidate()
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener) {
        monthChangeListener = listener
    }

    fun setOnCalendarInterceptListener(listener: OnCalendarInterceptListener) {
        interceptListener = listener
    }
}
