/*
 * Turns an axis value into a label by truncating it to an index into values, such as 1.9 to 1,
 * with an empty label when out of range.
 */
package cn.velnevio.shopping.app.weight.charts

import com.github.mikephil.charting.formatter.ValueFormatter

class WeightAxisValueFormatter(val values: List<String>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        return if (index >= 0 && index <= values.size - 1) {
            return values[index]
        } else ""
    }

}
