// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): year / month / day wheels
// kept inside the range date..date of the options; submit reports the chosen day (at 00:00).
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(context: Context, options: PickerOptions, private val listener: OnTimeSelectListener) :
    BasePickerView(context, options) {

    private val start = options.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }
    private val end = options.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31) }
    /**
     * Only year, month and day wheels are built here; Android-PickerView adds hour, minute and
     * second wheels when its type setting turns them on.
     */
    private val year = addWheel()
    private val month = addWheel()
    private val day = addWheel()

    init {
        val initial = options.date ?: Calendar.getInstance()
        val clamped = when {
            initial.before(start) -> start
            initial.after(end) -> end
            else -> initial
        }
        year.minValue = start.get(Calendar.YEAR)
        year.maxValue = end.get(Calendar.YEAR)
        year.wrapSelectorWheel = false
        year.value = clamped.get(Calendar.YEAR)
        updateMonths(clamped.get(Calendar.MONTH) + 1)
        updateDays(clamped.get(Calendar.DAY_OF_MONTH))
        year.setOnValueChangedListener { _, _, _ -> updateMonths(month.value); updateDays(day.value) }
        month.setOnValueChangedListener { _, _, _ -> updateDays(day.value) }
    }

    private fun updateMonths(selected: Int) {
        val first = if (year.value == start.get(Calendar.YEAR)) start.get(Calendar.MONTH) + 1 else 1
        val last = if (year.value == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) + 1 else 12
        month.minValue = first
        month.maxValue = last
        month.value = selected.coerceIn(first, last)
        month.wrapSelectorWheel = false
    }

    private fun updateDays(selected: Int) {
        val monthStart = Calendar.getInstance().apply { clear(); set(year.value, month.value - 1, 1) }
        val atStart = year.value == start.get(Calendar.YEAR) && month.value == start.get(Calendar.MONTH) + 1
        val atEnd = year.value == end.get(Calendar.YEAR) && month.value == end.get(Calendar.MONTH) + 1
        val first = if (atStart) start.get(Calendar.DAY_OF_MONTH) else 1
        val last = if (atEnd) end.get(Calendar.DAY_OF_MONTH) else monthStart.getActualMaximum(Calendar.DAY_OF_MONTH)
        day.minValue = first
        day.maxValue = last
        day.value = selected.coerceIn(first, last)
        day.wrapSelectorWheel = false
    }

    override fun onSubmit(v: View) {
        val chosen = Calendar.getInstance().apply { clear(); set(year.value, month.value - 1, day.value) }
        listener.onTimeSelect(chosen.time, v)
    }
}
