// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener): the date chosen in a TimePickerView,
// and the submit button that confirmed it.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
