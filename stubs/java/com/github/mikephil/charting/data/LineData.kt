// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineData): the lines of one chart.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineData(val dataSets: List<ILineDataSet>) {

    fun setDrawValues(enabled: Boolean) {
        dataSets.forEach { it.setDrawValues(enabled) }
    }

    /**
     * Every read rebuilds this list; MPAndroidChart caches min and max until notifyDataChanged()
     * is called.
     */
    private val all get() = dataSets.flatMap { it.entries }

    val entryCount: Int get() = all.size
    val xMin: Float get() = all.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = all.maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = all.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = all.maxOfOrNull { it.y } ?: 0f
}
