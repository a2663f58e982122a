// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.ILineDataSet): what the
// line chart reads from one line's data set.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

interface ILineDataSet {
    val entries: List<Entry>
    val label: String?
    val color: Int
    val lineWidth: Float
    val circleColor: Int
    val mode: LineDataSet.Mode
    val isDrawCirclesEnabled: Boolean
    val isDrawCircleHoleEnabled: Boolean
    val isDrawValuesEnabled: Boolean

    fun setDrawValues(enabled: Boolean)
}
