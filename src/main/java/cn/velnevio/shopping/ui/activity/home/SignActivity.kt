/*
 * Runs a daily sign-in screen: a header with a month calendar that marks signed days, a sign-in
 * button, a sign-day counter and a scrolling gift log, above a two-column grid of items that can
 * be exchanged. Data comes from three LiveData streams on RequestSignBeanViewModel. The page
 * result fills the header and grid, the sign-in result marks today, and the order result opens
 * order settlement. The isDialogRefresh flag decides whether the next loading indicator is a
 * dialog or the swipe-refresh spinner. The toolbar background alpha follows the grid's scroll
 * distance and is set back to opaque while the screen is paused or destroyed.
 */
package cn.velnevio.shopping.ui.activity.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatInteger
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.param.CreateSignOrderParam
import cn.velnevio.shopping.data.model.param.SignPageParam
import cn.velnevio.shopping.databinding.ActivitySignBinding
import cn.velnevio.shopping.ui.adapter.home.SignAdapter
import cn.velnevio.shopping.viewmodel.request.RequestSignBeanViewModel
import cn.velnevio.shopping.viewmodel.state.home.SignViewModel
import com.blankj.utilcode.util.SpanUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sunfusheng.marqueeview.MarqueeView
import com.zh.jetpackmvvm.ext.util.dp2px
import kotlinx.android.synthetic.main.activity_sign.*
import kotlinx.android.synthetic.main.item_sign_header.view.*

class SignActivity : BaseActivity<SignViewModel, ActivitySignBinding>() {

    // When true, the next showLoading call shows the dialog and clears this flag, so later loads
    // such as pull-to-refresh use the swipe spinner instead. Sign-in and exchange set it back to
    // true before their request.
    private var isDialogRefresh = true

    private val requestSignVieModel: RequestSignBeanViewModel by viewModels()
    private lateinit var mAdapter: SignAdapter
    private lateinit var headerView: View
    // Keyed by the Calendar's toString, so marking the same date twice overwrites one entry
    // instead of adding a duplicate. Nothing in this class clears it, so marked days build up
    // across refreshes.
    private lateinit var signDays: MutableMap<String, Calendar>
    private var marqueeView: MarqueeView<String>? = null

    // Holds the scroll-driven toolbar alpha while the activity is paused, so onResume can restore
    // it.
    private var alpha = 0

    override fun layoutId() = R.layout.activity_sign

    // init must run first because setData and setEvent use headerView and mAdapter. request comes
    // last so every observer is registered before the first result can arrive.
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestSignVieModel)
        init()
        setData()
        setEvent()
        request()
    }

    private fun init() {
        marqueeView = findViewById(R.id.marqueeView)
        mAdapter = SignAdapter()
        headerView = LayoutInflater.from(applicationContext).inflate(R.layout.item_sign_header, null)
        recyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        mAdapter.addHeaderView(headerView)
        signDays = HashMap()
        // Pull-to-refresh reloads the page for the calendar's current year and month.
        swipeRefresh.init {
            request()
        }
    }

    private fun setData() {
        var year = headerView.findViewById<CalendarView>(R.id.calendarView).curYear
        var month = headerView.findViewById<CalendarView>(R.id.calendarView).curMonth
        headerView.tv_date.text = month.formatInteger() + "\r" + year

        setTitle(getString(R.string.sign))
        val signDay = getString(R.string.sign_day)
        requestSignVieModel.signLiveData.observe(this) {
            // Language types 0 and 2 show the zh gift log and 1 shows the ug log. Any other value
            // leaves the marquee as it was.
            when (CacheUtil.getLanguageType()) {
                0, 2 -> marqueeView?.startWithList(it.gift_log?.zh)
                1 -> marqueeView?.startWithList(it.gift_log?.ug)
            }
            SpanUtils.with(headerView.findViewById(R.id.tv_sign_day))
                .append(signDay)
                    .setFontSize(dp2px(10)!!)
                    .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                    .append(it.count.toString())
                    .setFontSize(dp2px(14)!!)
                    .setForegroundColor(ContextCompat.getColor(this, R.color.yellow_ff9c00))
                    .create()
            // The count is stored on the adapter so a successful sign-in can show count + 1
            // without fetching the page again.
            mAdapter.count = it.count
            // Selected means today is already signed, and the click handler in setEvent ignores
            // taps while it is selected.
            headerView.findViewById<ImageView>(R.id.tv_sign).isSelected = it.today == 1
            mAdapter.setList(it.list)
            setSignDays(it.data)
        }
        requestSignVieModel.signInLiveData.observe(this) {
            // Only a result of 0 updates the screen. Any other value leaves the counter, the
            // calendar and the button unchanged.
            if (it == 0) {
                SpanUtils.with(headerView.findViewById(R.id.tv_sign_day))
                    .append(signDay)
                        .setFontSize(dp2px(10)!!)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                        .append((mAdapter.count + 1).toString())
                        .setFontSize(dp2px(14)!!)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.yellow_ff9c00))
                        .create()
                year = headerView.findViewById<CalendarView>(R.id.calendarView).curYear
                month = headerView.findViewById<CalendarView>(R.id.calendarView).curMonth
                val day = headerView.findViewById<CalendarView>(R.id.calendarView).curDay
                // Today is added to signDays as well as to the calendar, so a later setSchemeDate
                // call from setSignDays still keeps it marked.
                signDays[getSchemeCalendar(year, month, day).toString()] = getSchemeCalendar(year, month, day)
                headerView.findViewById<CalendarView>(R.id.calendarView).addSchemeDate(getSchemeCalendar(year, month, day))
                // Scrolls the calendar back to the current month in case the user had moved to
                // another month.
                headerView.findViewById<CalendarView>(R.id.calendarView).scrollToCurrent(true)
                headerView.findViewById<ImageView>(R.id.tv_sign).isSelected = true
                mAdapter.count = mAdapter.count + 1
                mAdapter.notifyDataSetChanged()
            }
        }
        requestSignVieModel.createSignOrderData.observe(this) {
            startOrderSettlementActivity(this, it.id, true)
        }
    }

    /**
     * 展示日期
     */
    private fun setSignDays(days: List<Int>) {
        // Uses the calendar's current year and month, not the month on screen, so the server's day
        // numbers are read as days of the current month. For example, with month 5 and days [1,
        // 3], two entries are added for day 1 and day 3 of that month.
        val year = headerView.findViewById<CalendarView>(R.id.calendarView).curYear
        val month = headerView.findViewById<CalendarView>(R.id.calendarView).curMonth
        headerView.tv_date.text = month.formatInteger() + "\r" + year
        days.forEach {
            signDays[getSchemeCalendar(year, month, it).toString()] = getSchemeCalendar(year, month, it)
        }
        // setSchemeDate replaces the calendar's marked set with the whole accumulated map.
        headerView.findViewById<CalendarView>(R.id.calendarView).setSchemeDate(signDays)
    }

    private fun setEvent() {
        headerView.tv_sign.setOnClickListener {
            if (!headerView.tv_sign.isSelected) {
                isDialogRefresh = true
                requestSignVieModel.sign()
            }
        }
        headerView.btn_last_month.setOnClickListener {
            headerView.findViewById<CalendarView>(R.id.calendarView).scrollToPre(true)
        }
        headerView.btn_next_month.setOnClickListener {
            headerView.findViewById<CalendarView>(R.id.calendarView).scrollToNext(true)
        }
        // Keeps the date label in step when the arrow buttons or a swipe change the month.
        headerView.findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            headerView.tv_date.text = month.formatInteger() + "\r" + year
        }
        // mDistance adds up the vertical scroll across calls. The alpha is mDistance / 255 * 255,
        // so 128 px of scroll gives an alpha of 128, and setSystemBarAlpha caps anything past 255.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var mDistance = 0
            var maxDistance = 255

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mDistance += dy
                val alpha = (mDistance * 1.0f / maxDistance * 255).toInt()
                setSystemBarAlpha(alpha)
            }
        })
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_exchange -> {
                    isDialogRefresh = true
                    // The exchange order is built from the id and spec of the tapped item.
                    val param = CreateSignOrderParam(mAdapter.data[position].id, mAdapter.data[position].spec)
                    requestCreateOrder(param)
                }
            }
        }
        // Returning true for every date blocks taps on days, so the calendar only displays the
        // marked days.
        headerView.findViewById<CalendarView>(R.id.calendarView).setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                // 拦截所有日期点击
                return true
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            }
        })
    }

    // Always asks for the calendar's current year and month, whatever month is on screen.
    private fun request() {
        val year = headerView.findViewById<CalendarView>(R.id.calendarView).curYear
        val month = headerView.findViewById<CalendarView>(R.id.calendarView).curMonth
        requestSignVieModel.getSignPage(SignPageParam(year, month))
    }

    private fun requestCreateOrder(param: CreateSignOrderParam) {
        requestSignVieModel.createSignOrder(param)
    }

    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()
        // The header's barHeight spacer is set to the status bar height plus 48 dp, the same
        // height as the toolbar area.
        val toolbarHeight: Int = QMUIStatusBarHelper.getStatusbarHeight(this) + dp2px(48)!!
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight)
        headerView.barHeight.layoutParams = params
        toolbar.setBottomDividerAlpha(0)
    }

    private fun setSystemBarAlpha(alpha: Int) {
        var alphaN = alpha
        if (alphaN >= 255) {
            alphaN = 255
        }
        toolbar.background.alpha = alphaN
    }

    /**
     * 设置签到时间
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 返回其实体
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        // Builds a new Calendar each time it is called. The sign-in observer calls it three times,
        // which gives three separate objects with equal values.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return calendar
    }

    override fun showLoading(message: String) {
        if (isDialogRefresh) {
            super.showLoading(message)
            isDialogRefresh = false
        } else {
            // Skips the call when the spinner is already showing, so repeated loads do not set it
            // again.
            if (swipeRefresh.isRefreshing) return
            swipeRefresh.isRefreshing = true
        }
    }

    override fun dismissLoading() {
        // Handles both loading styles: it closes the dialog if one is shown and always stops the
        // swipe spinner.
        super.dismissLoading()
        swipeRefresh.isRefreshing = false
    }

    override fun onPause() {
        super.onPause()
        // Saves the scroll-driven alpha, then makes the toolbar fully opaque while the activity is
        // paused.
        alpha = toolbar.background.alpha
        toolbar.background.alpha = 255
    }

    override fun onResume() {
        super.onResume()
        toolbar.background.alpha = alpha
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the toolbar background fully opaque when the activity is destroyed.
        toolbar.background.alpha = 255
    }
}
