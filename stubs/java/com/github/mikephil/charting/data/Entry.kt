// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.Entry): one point of a line.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)
