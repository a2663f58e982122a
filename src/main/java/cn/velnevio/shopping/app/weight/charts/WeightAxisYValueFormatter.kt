/*
 * Labels the Y axis with the float's own text, such as 70.0.
 */
package cn.velnevio.shopping.app.weight.charts

import com.github.mikephil.charting.formatter.ValueFormatter

class WeightAxisYValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {

        return value.toString()
    }

}
