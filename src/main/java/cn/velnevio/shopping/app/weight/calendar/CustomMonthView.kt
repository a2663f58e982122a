/*
 * Draws each day cell of a month grid for the calendar library's MonthView: a circle for selected
 * days and for days with a scheme, and the day number in a paint chosen by selection, scheme,
 * today and whether the day is in the current month and range. mRadius is set in onPreviewHook
 * from the cell size and read by both circle methods, so that hook must run before them. The text
 * paints are shared across cells, so their bold flag is reset on every text draw.
 */
package cn.velnevio.shopping.app.weight.calendar

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

import kotlin.math.min

class CustomMonthView(context: Context) : MonthView(context) {

    /**
     * Circle radius in pixels shared by onDrawSelected and onDrawScheme; it stays 0, giving
     * circles of no size, until onPreviewHook runs.
     */
    private var mRadius: Int = 0

    override fun onPreviewHook() {
        // Integer division happens first: a 100 by 80 cell gives 80 / 5 = 16, then 16 * 2 = 32,
        // about two fifths of the smaller side with remainders dropped.
        mRadius = min(mItemWidth, mItemHeight) / 5 * 2
    }

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // x and y are the cell's top-left corner, so adding half the item width gives its
        // horizontal centre.
        val cx = x + mItemWidth / 2
        val top: Int = y
        // mTextBaseLine is an offset from the cell top, so adding y places the baseline inside
        // this row.
        val baselineY: Float = top + mTextBaseLine
        var selected = isSelected

        // Clearing bold on every call keeps a setting left by one cell out of the next.
        mCurDayTextPaint.isFakeBoldText = false
        mSelectTextPaint.isFakeBoldText = false
        mSchemeTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false

        val isInRange = isInRange(calendar)
        onCalendarIntercept(calendar)
        // Selection wins over scheme and today: a selected day always uses mSelectTextPaint.
        if (selected) {
            canvas!!.drawText(
                calendar!!.day.toString(),
                cx.toFloat(),
                baselineY,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            canvas!!.drawText(
                calendar!!.day.toString(), cx.toFloat(), baselineY,
                when {
                    // Today is checked before the month test, so the current day keeps
                    // mCurDayTextPaint even with a scheme; other in-month, in-range days use
                    // mSchemeTextPaint.
                    calendar.isCurrentDay -> {
                        mCurDayTextPaint
                    }

                    calendar.isCurrentMonth && isInRange -> {
                        mSchemeTextPaint
                    }

                    else -> {
                        mOtherMonthTextPaint
                    }
                }
            )
        } else {
            canvas!!.drawText(
                calendar!!.day.toString(), cx.toFloat(), baselineY,
                when {
                    // Same order as the scheme branch, but in-month, in-range days use
                    // mCurMonthTextPaint.
                    calendar.isCurrentDay -> {
                        mCurDayTextPaint
                    }

                    calendar.isCurrentMonth && isInRange -> {
                        mCurMonthTextPaint
                    }

                    else -> {
                        mOtherMonthTextPaint
                    }
                }
            )
        }
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        canvas!!.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
        return true
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The colour is set on every call, replacing whatever mSchemePaint held before this draw.
        mSchemePaint.color = ContextCompat.getColor(context, R.color.yellow_ff7c24)
        canvas!!.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSchemePaint)
    }
}
