/*
 * Draws a banner page indicator: a translucent circle with the 1-based "current/total" text
 * centred in it. The view always measures to the circle's diameter, 2 × radius, whatever the specs
 * say. Drawing reads pageSize and currentPosition from BaseIndicatorView. setBackgroundColor
 * recolours only the circle.
 */
package cn.velnevio.shopping.app.weight.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * Banner indicator drawn as a filled circle of [radius] px with "current/total" in [textSize] px.
 */
class FigureIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    /**
     * This is 20 dp in pixels, for example 40 px at density 2, which gives an 80 px square view.
     */
    var radius = (20 * context.resources.displayMetrics.density).toInt()

    var textSize = (13 * context.resources.displayMetrics.density).toInt()

    var textColor = Color.WHITE

    private var circleColor = Color.parseColor("#88000000")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(2 * radius, 2 * radius)
    }

    override fun onDraw(canvas: Canvas) {
        // With one page or none, the view stays blank.
        if (pageSize <= 1) return
        paint.color = circleColor
        canvas.drawCircle(width / 2f, height / 2f, radius.toFloat(), paint)
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.textAlign = Paint.Align.CENTER
        // currentPosition is 0-based, so the third of five pages reads "3/5".
        val text = "${currentPosition + 1}/$pageSize"
        // ascent is negative, so subtracting half of descent plus ascent from the centre lowers
        // the baseline until the glyphs are vertically centred.
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, width / 2f, baseline, paint)
    }

    /**
     * The circle's colour; the view itself stays transparent.
     */
    override fun setBackgroundColor(color: Int) {
        circleColor = color
        invalidate()
    }
}
