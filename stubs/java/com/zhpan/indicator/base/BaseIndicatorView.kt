// Stand-in for the BannerViewPager indicator (com.zhpan.indicator.base.BaseIndicatorView): a View that
// keeps the page state (count, current page, scroll progress) and slider settings; subclasses draw it.
package com.zhpan.indicator.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.zhpan.indicator.enums.IndicatorSlideMode

open class BaseIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IIndicator {

    override var pageSize = 0
    override var slideMode = IndicatorSlideMode.NORMAL

    /** The selected page (while scrolling in SMOOTH mode: the page left of the scroll). */
    var currentPosition = 0
        protected set

    /** 0..1 of the way from currentPosition to the next page (SMOOTH mode only). */
    var slideProgress = 0f
        protected set

    var normalColor = Color.parseColor("#80FFFFFF")
    var checkedColor = Color.WHITE

    private val density = context.resources.displayMetrics.density
    var normalSliderWidth = 8 * density
    var checkedSliderWidth = 8 * density
    var sliderHeight = 8 * density
    var sliderGap = 8 * density

    override fun notifyDataChanged() {
        if (currentPosition >= pageSize) currentPosition = 0
        requestLayout()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (slideMode == IndicatorSlideMode.NORMAL) {
            currentPosition = position
            slideProgress = 0f
            invalidate()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (slideMode != IndicatorSlideMode.NORMAL) {
            currentPosition = position
            slideProgress = positionOffset
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
