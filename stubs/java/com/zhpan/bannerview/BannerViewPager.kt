// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 of pages made by a
// BaseBannerAdapter, with a page indicator along the bottom edge, optional auto-play (every 3 s while
// shown and, if a lifecycle is given, resumed) and page clicks.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.base.BaseIndicatorView
import com.zhpan.indicator.base.IIndicator

class BannerViewPager<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var indicator: IIndicator = IndicatorView(context)
    private var indicatorGravity = IndicatorGravity.CENTER
    private var indicatorVisibility = View.VISIBLE
    private val density = context.resources.displayMetrics.density
    private val indicatorMargins = intArrayOf(0, 0, 0, (10 * density).toInt())
    private var autoPlay = true
    private var canLoop = true
    private val interval = 3000L
    private var lifecycle: Lifecycle? = null
    private var pageClickListener: OnPageClickListener? = null
    private var created = false

    var adapter: BaseBannerAdapter<T, VH>? = null
        @JvmName("assignAdapter") set

    private val pages = object : RecyclerView.Adapter<VH>() {
        override fun getItemCount(): Int = adapter?.items?.size ?: 0

        override fun getItemViewType(position: Int): Int = adapter!!.getViewType(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val bannerAdapter = adapter!!
            val view = LayoutInflater.from(parent.context).inflate(bannerAdapter.getLayoutId(viewType), parent, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return bannerAdapter.createViewHolder(view, viewType)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val bannerAdapter = adapter!!
            bannerAdapter.onBind(holder, bannerAdapter.items[position], position, bannerAdapter.items.size)
            holder.itemView.setOnClickListener { pageClickListener?.onPageClick(holder.bindingAdapterPosition) }
        }
    }

    private val next = Runnable { showNextPage() }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator as View)
        placeIndicator()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = indicator.onPageSelected(position)
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T, VH>): BannerViewPager<T, VH> {
        this.adapter = adapter
        return this
    }

    /** Auto-play follows [lifecycle]: it pauses with it and stops when it is destroyed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T, VH> {
        this.lifecycle = lifecycle
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> {}
            }
        })
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T, VH> {
        pageClickListener = listener
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, VH> {
        this.autoPlay = autoPlay
        if (autoPlay) startLoop() else stopLoop()
        return this
    }

    /** With loop on, auto-play goes on from the last page to the first; without, it stops at the last. */
    fun setCanLoop(canLoop: Boolean): BannerViewPager<T, VH> {
        this.canLoop = canLoop
        return this
    }

    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T, VH> {
        indicator.slideMode = mode
        return this
    }

    /** View.VISIBLE / INVISIBLE / GONE; a visible indicator shows only when there is more than one page. */
    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T, VH> {
        indicatorVisibility = visibility
        placeIndicator()
        return this
    }

    /** One of IndicatorGravity. */
    fun setIndicatorGravity(gravity: Int): BannerViewPager<T, VH> {
        indicatorGravity = gravity
        placeIndicator()
        return this
    }

    fun setIndicatorView(indicatorView: IIndicator): BannerViewPager<T, VH> {
        val old = indicator
        removeView(old as View)
        indicatorView.slideMode = old.slideMode
        indicator = indicatorView
        addView(indicatorView as View)
        placeIndicator()
        indicatorView.pageSize = pageSize()
        indicatorView.onPageSelected(viewPager.currentItem)
        indicatorView.notifyDataChanged()
        return this
    }

    /** Width in px of the default indicator's sliders. */
    fun setIndicatorSliderWidth(width: Int): BannerViewPager<T, VH> {
        (indicator as? BaseIndicatorView)?.let {
            it.normalSliderWidth = width.toFloat()
            it.checkedSliderWidth = width.toFloat()
            it.notifyDataChanged()
        }
        return this
    }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T, VH> {
        indicatorMargins[0] = left
        indicatorMargins[1] = top
        indicatorMargins[2] = right
        indicatorMargins[3] = bottom
        placeIndicator()
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    /** Shows the adapter's pages (none yet); the adapter must be set first. */
    fun create() {
        create(emptyList())
    }

    fun create(data: List<T>) {
        checkNotNull(adapter) { "Set an adapter before create()" }
        created = true
        viewPager.adapter = pages
        refreshData(data)
    }

    /** Replaces the pages and goes back to the first one. */
    fun refreshData(list: List<T>?) {
        val bannerAdapter = adapter ?: return
        bannerAdapter.items.clear()
        if (list != null) bannerAdapter.items.addAll(list)
        if (!created) return
        stopLoop()
        pages.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
        indicator.pageSize = pageSize()
        indicator.onPageSelected(0)
        indicator.notifyDataChanged()
        placeIndicator()
        startLoop()
    }

    private fun pageSize() = adapter?.items?.size ?: 0

    private fun placeIndicator() {
        val view = indicator as View
        val horizontal = when (indicatorGravity) {
            IndicatorGravity.START -> Gravity.START
            IndicatorGravity.END -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or horizontal)
        params.setMargins(indicatorMargins[0], indicatorMargins[1], indicatorMargins[2], indicatorMargins[3])
        view.layoutParams = params
        view.visibility = if (indicatorVisibility == View.VISIBLE && pageSize() <= 1) View.INVISIBLE else indicatorVisibility
    }

    private fun canPlay() = autoPlay && created && pageSize() > 1 && isAttachedToWindow &&
            (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true)

    private fun startLoop() {
        removeCallbacks(next)
        if (canPlay()) postDelayed(next, interval)
    }

    private fun stopLoop() {
        removeCallbacks(next)
    }

    private fun showNextPage() {
        if (!canPlay()) return
        val current = viewPager.currentItem
        when {
            current + 1 < pageSize() -> viewPager.setCurrentItem(current + 1, true)
            canLoop -> viewPager.setCurrentItem(0, true)
            else -> return
        }
        postDelayed(next, interval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    /** A finger on the banner holds auto-play; lifting it starts the wait again. */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }
}
