// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener): the indexes chosen on the three
// wheels of an OptionsPickerView (0 for a wheel not in use).
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
