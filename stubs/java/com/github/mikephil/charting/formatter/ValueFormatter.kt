// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter): turns an axis or
// point value into its label; by default whole numbers without decimals, others with one.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String =
        if (value == Math.round(value).toFloat()) Math.round(value).toString() else String.format("%.1f", value)
}
