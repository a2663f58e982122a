// Stand-in for BannerViewPager (com.zhpan.bannerview.constants): where the indicator sits along the
// banner's bottom edge.
package com.zhpan.bannerview.constants

object IndicatorGravity {
    const val CENTER = 0
    const val START = 2
    const val END = 4
}
