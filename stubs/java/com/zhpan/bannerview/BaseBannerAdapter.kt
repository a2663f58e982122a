// Stand-in for BannerViewPager (com.zhpan.bannerview.BaseBannerAdapter): says which layout a page uses,
// makes its holder and binds an item; the banner keeps the items.
package com.zhpan.bannerview

import android.view.View

abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> {

    internal val items = ArrayList<T>()

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(itemView: View, viewType: Int): VH

    abstract fun onBind(holder: VH?, data: T?, position: Int, pageSize: Int)

    open fun getViewType(position: Int): Int = 0
}
