// Stand-in for the BannerViewPager indicator (com.zhpan.indicator.IndicatorView): the default indicator,
// a row of round sliders with the current page's slider in the checked colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseIndicatorView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize <= 0) 0f
        else (pageSize - 1) * (normalSliderWidth + sliderGap) + checkedSliderWidth
        setMeasuredDimension(width.toInt() + 1, sliderHeight.toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        if (pageSize <= 1) return
        val radius = sliderHeight / 2
        // Normal sliders in page order; the checked one takes its page's place and is wider.
        var left = 0f
        for (i in 0 until pageSize) {
            val w = if (i == currentPosition) checkedSliderWidth else normalSliderWidth
            rect.set(left, 0f, left + w, sliderHeight)
            paint.color = normalColor
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += w + sliderGap
        }
        val checkedLeft = currentPosition * (normalSliderWidth + sliderGap) +
                slideProgress * (normalSliderWidth + sliderGap)
        rect.set(checkedLeft, 0f, checkedLeft + checkedSliderWidth, sliderHeight)
        paint.color = checkedColor
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
