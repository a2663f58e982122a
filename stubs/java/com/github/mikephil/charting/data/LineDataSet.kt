// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet): the points and look
// (colour, width, circles, straight or smoothed) of one line.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineDataSet(override val entries: List<Entry>, override val label: String?) : ILineDataSet {

    enum class Mode {
        /** Straight segments between points. */
        LINEAR,

        /** Curves that leave and reach each point horizontally. */
        HORIZONTAL_BEZIER
    }

    override var color = Color.rgb(140, 234, 255)
    override var lineWidth = 1f
    override var circleColor = Color.rgb(140, 234, 255)
    override var mode = Mode.LINEAR
    override var isDrawCirclesEnabled = true
        private set
    override var isDrawCircleHoleEnabled = true
        private set
    override var isDrawValuesEnabled = true
        private set

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        isDrawCircleHoleEnabled = enabled
    }

    override fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
