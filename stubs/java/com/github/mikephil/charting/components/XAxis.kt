// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.XAxis): the horizontal axis.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
    var labelRotationAngle = 0f
}
