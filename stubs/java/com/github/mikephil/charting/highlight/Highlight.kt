// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.Highlight): the tapped point of a
// chart and the index of its data set.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
