// Stand-in for BannerViewPager (com.zhpan.bannerview.BaseBannerAdapter): the RecyclerView adapter of a
// banner's pages; subclasses say which layout a page uses, make its holder and bind an item. The banner
// keeps the items.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    internal val items = ArrayList<T>()
    internal var pageClickListener: ((Int) -> Unit)? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(itemView: View, viewType: Int): VH

    abstract fun onBind(holder: VH?, data: T?, position: Int, pageSize: Int)

    open fun getViewType(position: Int): Int = 0

    final override fun getItemCount(): Int = items.size

    final override fun getItemViewType(position: Int): Int = getViewType(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view: View = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // ViewPager2 pages must fill the pager
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return createViewHolder(view, viewType)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        // the page's own click first: a listener the subclass sets on the page in onBind replaces it
        holder.itemView.setOnClickListener { pageClickListener?.invoke(holder.bindingAdapterPosition) }
        onBind(holder, items[position], position, items.size)
    }
}
