// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis): a vertical axis, on the
// chart's left or right side.
package com.github.mikephil.charting.components

class YAxis(val isLeft: Boolean) : AxisBase()
