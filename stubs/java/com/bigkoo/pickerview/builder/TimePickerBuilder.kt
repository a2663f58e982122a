// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): collects the
// settings of a date picker and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private val options = PickerOptions()

    fun setSubmitColor(color: Int) = apply { options.submitColor = color }
    fun setCancelColor(color: Int) = apply { options.cancelColor = color }

    /** Text size of the bar's buttons, in px. */
    fun setTitleSize(size: Int) = apply { options.titleSize = size }
    fun setSubmitText(text: String) = apply { options.submitText = text }
    fun setCancelText(text: String) = apply { options.cancelText = text }
    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }
    fun setBgColor(color: Int) = apply { options.bgColor = color }

    /** The day selected when the picker opens. */
    fun setDate(date: Calendar?) = apply { options.date = date }

    /** The first and last day that can be chosen. */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        options.startDate = startDate
        options.endDate = endDate
    }

    fun build(): TimePickerView = TimePickerView(context, options, listener)
}
