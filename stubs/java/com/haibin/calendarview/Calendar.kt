// Stand-in for CalendarView (com.haibin.calendarview.Calendar): one day of the calendar (month 1..12).
// Its text form, "yyyyMMdd", is the key of the scheme (marked) days.
package com.haibin.calendarview

class Calendar {
    var year = 0
    var month = 0
    var day = 0

    /** Today's date. */
    var isCurrentDay = false

    /** A day of the month shown (not of the month before or after it). */
    var isCurrentMonth = false

    override fun toString(): String = String.format("%04d%02d%02d", year, month, day)

    override fun equals(other: Any?): Boolean =
        other is Calendar && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = (year * 100 + month) * 100 + day
}
