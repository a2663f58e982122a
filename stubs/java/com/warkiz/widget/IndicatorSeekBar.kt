// Stand-in for IndicatorSeekBar (com.warkiz.widget): a progress bar from 0 to max with a thumb and,
// above the thumb, a bubble showing the progress value.
package com.warkiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws a track from 0 to max, filled up to the progress, with a thumb and a value bubble; unlike
 * the library's IndicatorSeekBar, which lets the user drag the thumb and reports changes to a
 * listener, this stub handles no touch and changes only through setProgress and max.
 */
class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val dp = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 10 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()
    private var progress = 0f

    var max = 100f
        set(value) {
            field = value
            progress = progress.coerceIn(0f, value.coerceAtLeast(0f))
            invalidate()
        }

    /** Kept within 0..max. */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, max.coerceAtLeast(0f))
        invalidate()
    }

    private fun label(): String =
        if (progress == Math.round(progress).toFloat()) Math.round(progress).toString() else String.format("%.2f", progress)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (36 * dp).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val thumbRadius = 6 * dp
        val trackTop = height - paddingBottom - thumbRadius - 2 * dp
        val left = paddingLeft + thumbRadius
        val right = width - paddingRight - thumbRadius
        val fraction = if (max > 0f) progress / max else 0f
        val thumbX = left + (right - left) * fraction
        paint.color = Color.parseColor("#E0E0E0")
        rect.set(left, trackTop, right, trackTop + 4 * dp)
        canvas.drawRoundRect(rect, 2 * dp, 2 * dp, paint)
        paint.color = Color.parseColor("#FF9C00")
        rect.right = thumbX
        canvas.drawRoundRect(rect, 2 * dp, 2 * dp, paint)
        canvas.drawCircle(thumbX, trackTop + 2 * dp, thumbRadius, paint)
        // value bubble over the thumb
        val text = label()
        val halfWidth = textPaint.measureText(text) / 2 + 4 * dp
        val bubbleBottom = trackTop - thumbRadius - 2 * dp
        val centre = thumbX.coerceIn(halfWidth, width - halfWidth)
        rect.set(centre - halfWidth, bubbleBottom - textPaint.textSize - 6 * dp, centre + halfWidth, bubbleBottom)
        canvas.drawRoundRect(rect, 3 * dp, 3 * dp, paint)
        canvas.drawText(text, centre, bubbleBottom - 3 * dp - textPaint.descent(), textPaint)
    }
}
