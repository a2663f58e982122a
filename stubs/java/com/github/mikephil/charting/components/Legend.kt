// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend): the chart's legend
// switch; this line chart draws no legend.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
