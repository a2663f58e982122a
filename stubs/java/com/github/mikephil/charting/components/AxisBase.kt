// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.AxisBase): an axis's range,
// label spacing, grid lines and label formatter. NaN range ends follow the data.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

abstract class AxisBase : ComponentBase() {
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN

    /** Smallest step between two labels; NaN = any. */
    var granularity = Float.NaN
    var valueFormatter: ValueFormatter = ValueFormatter()
    var isDrawGridLinesEnabled = true
        private set
    var labelCount = 6
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count.coerceAtLeast(2)
    }

    /** Label values between [min] and [max]: about labelCount of them, on a round step, never finer than granularity. */
    internal fun labelValues(min: Float, max: Float): List<Float> {
        val range = max - min
        if (range <= 0f) return listOf(min)
        var step = range / labelCount
        val magnitude = 10.0.pow(floor(log10(step.toDouble()))).toFloat()
        step = ceil(step / magnitude) * magnitude
        if (!granularity.isNaN() && step < granularity) step = granularity
        val values = ArrayList<Float>()
        var v = ceil(min / step) * step
        while (v <= max + step * 1e-4f) {
            values.add(v)
            v += step
        }
        return values
    }
}
