// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder): collects the
// settings of an options picker and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private val options = PickerOptions()

    fun setDividerColor(color: Int) = apply { options.dividerColor = color }
    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }

    /** Wheel text size, in sp. */
    fun setContentTextSize(size: Int) = apply { options.contentTextSizeSp = size }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, options, listener)
}
