// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex): Material's
// BottomNavigationView with the extra switches the app calls (animation, shifting modes, text size).
package com.ittianyu.bottomnavigationviewex

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class BottomNavigationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    /**
     * Material's items grow their label when selected; with animation off every label keeps one size
     * (that of the first label), so nothing scales.
     */
    fun enableAnimation(enable: Boolean): BottomNavigationViewEx {
        if (!enable) {
            var size = 0f
            forEachText(getChildAt(0)) {
                if (size == 0f) size = it.textSize
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }
        return this
    }

    /** Shifting mode on: only the selected item shows its label; off: every label shows. */
    fun enableShiftingMode(enable: Boolean): BottomNavigationViewEx {
        labelVisibilityMode = if (enable) LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
        else LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        return this
    }

    /** Item shifting on: the selected item is drawn larger than the rest. */
    fun enableItemShiftingMode(enable: Boolean): BottomNavigationViewEx {
        isItemHorizontalTranslationEnabled = enable
        return this
    }

    /** Sets every item label to [sp] scaled pixels. */
    fun setTextSize(sp: Float): BottomNavigationViewEx {
        forEachText(getChildAt(0)) { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp) }
        return this
    }

    private fun forEachText(view: View?, action: (TextView) -> Unit) {
        when (view) {
            is TextView -> action(view)
            is ViewGroup -> for (i in 0 until view.childCount) forEachText(view.getChildAt(i), action)
        }
    }
}
