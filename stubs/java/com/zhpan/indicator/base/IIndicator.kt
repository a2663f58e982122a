// Stand-in for the BannerViewPager indicator (com.zhpan.indicator.base.IIndicator): what a banner tells
// its page indicator. An indicator is a View as well.
package com.zhpan.indicator.base

interface IIndicator {
    /** Number of pages shown. */
    var pageSize: Int

    /** One of IndicatorSlideMode. */
    var slideMode: Int

    /** The page count or look changed: measure and draw again. */
    fun notifyDataChanged()

    fun onPageSelected(position: Int)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageScrollStateChanged(state: Int)
}
