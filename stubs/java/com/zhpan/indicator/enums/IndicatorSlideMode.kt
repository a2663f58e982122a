// Stand-in for the BannerViewPager indicator (com.zhpan.indicator.enums): how the checked slider follows
// the pages.
package com.zhpan.indicator.enums

object IndicatorSlideMode {
    /** The checked slider jumps to a page once it is selected. */
    const val NORMAL = 0

    /** The checked slider moves along while the pages scroll. */
    const val SMOOTH = 1
}
