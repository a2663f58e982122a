/*
 * Chart marker whose text view shows the highlighted entry's y value, for example "12.5".
 */
package cn.velnevio.shopping.app.weight.charts

import android.content.Context
import android.widget.TextView
import cn.velnevio.shopping.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * Marker shown over a highlighted point: the layout's tv_content shows the point's value.
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tv_content)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry clears the text. The text is set before super, which in MPAndroidChart's
        // MarkerView measures and lays out the marker, so the marker is sized to the new value.
        tvContent.text = e?.y?.toString() ?: ""
        super.refreshContent(e, highlight)
    }
}
