// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.ComponentBase): what every chart
// part (axis, legend, description) has: on/off, text size in dp and text colour.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    var isEnabled = true
    var textSize = 10f
    var textColor = Color.DKGRAY
}
