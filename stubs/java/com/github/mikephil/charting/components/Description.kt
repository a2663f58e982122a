// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): a text drawn in the
// chart's bottom right corner.
package com.github.mikephil.charting.components

class Description : ComponentBase() {
    var text = ""
}
