// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.MarkerView): a layout drawn by the
// chart next to the point the user tapped. Subclasses fill it in refreshContent (then call super, which
// measures it) and may move it with getOffset().
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /** Where the marker's top left corner sits relative to the point; by default above it, centred. */
    open fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())

    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Draws the marker for a point at ([posX], [posY]), kept inside [chartWidth] x [chartHeight]. */
    open fun draw(canvas: Canvas, posX: Float, posY: Float, chartWidth: Int, chartHeight: Int) {
        val offset = getOffset()
        val x = (posX + offset.x).coerceIn(0f, (chartWidth - width).coerceAtLeast(0).toFloat())
        val y = (posY + offset.y).coerceIn(0f, (chartHeight - height).coerceAtLeast(0).toFloat())
        val save = canvas.save()
        canvas.translate(x, y)
        draw(canvas)
        canvas.restoreToCount(save)
    }
}
