/*
 * Builds a shop home screen: a two-column grid of goods whose header view holds a banner carousel,
 * a notice marquee, a horizontal coupon strip, shortcut buttons and a hot-activity countdown.
 * initView runs the steps in a fixed order: init inflates the header and sets up the adapters,
 * setData registers LiveData observers on the two request view models, setEvent attaches click
 * handlers, and request fires the first loads. Responses return through those observers, which
 * fill the header, the lists and the shared couponEnable value, and start the countdown through
 * countTimeSpan. Loading callbacks go either to a dialog or to the swipe-refresh spinner, chosen
 * by isRefreshDialog.
 */
package cn.velnevio.shopping.ui.fragment.home

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startBargainActivity
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.startCouponRuleActivity
import cn.velnevio.shopping.app.startImageActivity
import cn.velnevio.shopping.app.startLoginActivity
import cn.velnevio.shopping.app.startMessageActivity
import cn.velnevio.shopping.app.startMyCouponActivity
import cn.velnevio.shopping.app.startNewProductActivity
import cn.velnevio.shopping.app.startProductActivity
import cn.velnevio.shopping.app.startProductGiftActivity
import cn.velnevio.shopping.app.startSearchActivity
import cn.velnevio.shopping.app.startServiceActivity
import cn.velnevio.shopping.app.startSignActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.home.BannerBean
import cn.velnevio.shopping.data.model.bean.home.HomeBean
import cn.velnevio.shopping.data.model.bean.vip.CouponBean
import cn.velnevio.shopping.databinding.FragmentHomeBinding
import cn.velnevio.shopping.ui.adapter.home.HomeAdapter
import cn.velnevio.shopping.ui.adapter.home.HomeBannerAdapter
import cn.velnevio.shopping.ui.adapter.home.HomeBannerViewHolder
import cn.velnevio.shopping.ui.adapter.home.HomeCouponAdapter
import cn.velnevio.shopping.ui.util.UrlRoute
import cn.velnevio.shopping.viewmodel.request.RequestCouponViewModel
import cn.velnevio.shopping.viewmodel.request.RequestHomeViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zh.jetpackmvvm.util.GlideUtil
import com.zhpan.bannerview.BannerViewPager
import java.util.Locale

/**
 * @Description  首页
 */
class HomeFragment : BaseFragment<CommonViewModel, FragmentHomeBinding>() {

    /**
     * Inflated in initAdapter with no parent and added as the grid adapter's header; later steps
     * look up most header widgets through it, so initAdapter must run before initBannerView,
     * initUi, setData and setEvent.
     */
    private lateinit var headerView: View
    /**
     * Rebuilt on each language-button tap; the item listener dismisses it through this field,
     * which is assigned before the popup can receive a click.
     */
    private lateinit var mNormalPopup: QMUIPopup
    private lateinit var mAdapter: HomeAdapter
    private lateinit var mCouponAdapter: HomeCouponAdapter
    private lateinit var bannerView: BannerViewPager<BannerBean, HomeBannerViewHolder>
    private lateinit var bannerAdapter: HomeBannerAdapter

    /**
     * Both request view models are created with viewModels(), so they are scoped to this fragment.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val requestCouponViewModel: RequestCouponViewModel by viewModels()

    /**
     * Latest index response, kept so the today-activity click handler can read today_event_url
     * after the observer has run; null until the first response.
     */
    private var homeBean: HomeBean? = null

    /**
     * Only one countdown is kept; countTimeSpan ends the running one before starting another, and
     * onDestroyView cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * True from countDownTimer() until onFinish runs; countTimeSpan reads it to decide whether a
     * running timer must be finished first.
     */
    private var isCountDownTimer = false

    /**
     * Length of the countdown in seconds, multiplied by 1000 when the CountDownTimer is built.
     */
    private var downTimer = 0L

    /**
     * Coupon row clicked last; the getCouponData observer reads it to mark that row, so the coupon
     * list must not be replaced between the claim and its response.
     */
    private var mCouponAdapterPosition = 0

    /**
     * One-shot switch: requestGetCoupon sets it so the next showLoading opens the dialog instead
     * of the spinner, and showLoading clears it at once.
     */
    private var isRefreshDialog = false

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * Order matters: views and adapters must exist before observers and listeners touch them, and
     * loading observers must be attached before request(true) starts the first calls.
     */
    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
        addLoadingObserve(requestHomeViewModel)
        addLoadingObserve(requestCouponViewModel)
        request(true)
    }

    /**
     * 初始化UI
     */
    private fun init() {
        titleTopBarHeight()
        initAdapter()
        initBannerView()
        initUi()
    }

    /**
     * 设置数据
     */
    private fun setData() {
        requestHomeViewModel.run {
            homeData.observe(this@HomeFragment) {
                homeBean = it
                // removeAll edits the response's own list in place, dropping every banner whose
                // event_value contains "download" before the carousel gets it.
                var bannerList = it.banner_list
                bannerList.removeAll { item ->
                    item.event_value.contains("download")
                }
                bannerView.refreshData(bannerList)
                // Chooses between the not-started, running and ended states from server times, so
                // the countdown follows the server timestamp rather than the device clock.
                countTimeSpan(
                    it.hot_goods_start_time,
                    it.hot_goods_end_time,
                    it.timestamp
                )
                //通知
                headerView.findViewById<TextView>(R.id.simpleMarqueeView).text = when (CacheUtil.getLanguageType()) {
                    // Language type 0 or 2 shows notice and 1 shows w_notice, each repeated three
                    // times with \r separators to give the marquee a longer run; any other type
                    // clears the text.
                    0, 2 -> "${homeBean?.notice?.notice}\r\r\r${homeBean?.notice?.notice}\r\r\r${homeBean?.notice?.notice}"
                    1 -> "${homeBean?.notice?.w_notice}\r\r\r${homeBean?.notice?.w_notice}\r\r\r${homeBean?.notice?.w_notice}"
                    else -> ""
                }
                // The !! here and on help_enable and coupon_enable throw if the response has no
                // notice or a null flag.
                headerView.findViewById<LinearLayout>(R.id.ll_notice).visibility =
                    if (homeBean?.notice?.is_enable!!) View.VISIBLE else View.GONE
                headerView.findViewById<View>(R.id.view_notice).visibility =
                    if (homeBean?.notice?.is_enable!!) View.VISIBLE else View.GONE
                headerView.findViewById<ImageView>(R.id.img_bargain).visibility = if (homeBean?.help_enable!!) View.VISIBLE else View.GONE
                headerView.findViewById<RelativeLayout>(R.id.rl_coupon_bg).visibility = if (homeBean?.coupon_enable!!) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Published on the shared appViewModel so other screens can read whether coupons
                // are enabled.
                appViewModel.couponEnable.value = homeBean?.coupon_enable!!
                // Only an explicit false hides this button; null counts as enabled, and the same
                // result is stored in CacheUtil.
                headerView.findViewById<ImageView>(R.id.btn_live_bg).visibility =  if (homeBean?.android_temp_enable != false) {
                    View.VISIBLE
                }else{
                    View.GONE
                }
                CacheUtil.setUpVisible(homeBean?.android_temp_enable != false)
            }
            homeListData.observe(this@HomeFragment) { state ->
                loadListData(state, mAdapter)
            }
            liveData.observe(this@HomeFragment) {
                // Each liveData value opens a WeChat mini program through the OpenSDK, using the
                // id and path sent back by launchMiniProgram().
                val api = WXAPIFactory.createWXAPI(context, Config.WX_APP_ID)
                val req = WXLaunchMiniProgram.Req()
                req.userName = it.id
                req.path = it.path
                req.miniprogramType = 0
                api.sendReq(req)
            }
        }
        requestCouponViewModel.run {
            indexCouponListData.observe(this@HomeFragment) {
                // The merged list replaces the strip's data on every response.
                mCouponAdapter.setList(couponData(it.available, it.unavailable))
            }
            getCouponData.observe(this@HomeFragment) {
                // After a successful claim, the row saved at click time is set not available and
                // the whole strip is redrawn.
                mCouponAdapter.data[mCouponAdapterPosition].isAvailable = false
                mCouponAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Merges by mutating and returning the unavailable list: its own items come first with
     * isAvailable true, then the items from available with isAvailable false. For example, two
     * available and one unavailable coupon give three rows flagged true, false, false.
     */
    private fun couponData(available: ArrayList<CouponBean>, unavailable: ArrayList<CouponBean>): ArrayList<CouponBean> {
        available.forEach {
            it.isAvailable = false
        }
        unavailable.forEach {
            it.isAvailable = true
        }
        unavailable.addAll(available)
        return unavailable
    }

    /**
     * 设置事件
     */
    private fun setEvent() {
        // The button calls launchMiniProgram(); the launch itself happens in the liveData observer
        // in setData.
        headerView.findViewById<ImageView>(R.id.btn_live_bg).setOnClickListener {
            requestHomeViewModel.launchMiniProgram()
        }
        //优惠券领劵
        mCouponAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!CacheUtil.isLogin()) {
                // A guest tapping any coupon child view is sent to login and the host activity is
                // finished, so the claim is not tried.
                startLoginActivity(mActivity)
                mActivity.finish()
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tv_ljlq) {
                mCouponAdapterPosition = position
                // The position is stored before the request so the response observer knows which
                // row to update.
                requestGetCoupon(mCouponAdapter.data[position].id)
            }
        }
        headerView.findViewById<TextView>(R.id.tv_coupon_rule).setOnClickListener {
            startCouponRuleActivity(mActivity)
        }
        headerView.findViewById<ImageView>(R.id.img_see_coupon).setOnClickListener {
            startMyCouponActivity(mActivity)
        }
        bannerAdapter.setListener {
            // Banner taps hand event_value to UrlRoute, which resolves the target screen.
            UrlRoute.actionUrl(it.event_value,mActivity)
        }
        // Views found through requireView() live in the fragment layout, while those found through
        // headerView live in the grid header.
        requireView().run {
            //切换语言
            findViewById<ImageView>(R.id.btn_language).setOnClickListener {
                selectLanguagePop()
            }
            //消息
            findViewById<ImageView>(R.id.btn_message).setOnClickListener {
                startMessageActivity(mActivity)
            }
            //搜索
            findViewById<RelativeLayout>(R.id.tv_search).setOnClickListener {
                startSearchActivity(mActivity)
            }
            //最新好物
            headerView.findViewById<ImageView>(R.id.btn_product).setOnClickListener {
                startNewProductActivity(mActivity)
            }
            //商品列表
            mAdapter.run {
                setOnItemClickListener { _, _, position ->
                    startCommodityDetailsActivity(mActivity, data[position].id)
                }
                // Load-more passes false to gitHotAction to ask for the next page, while refresh
                // passes true to reload from the start.
                loadMoreModule.setOnLoadMoreListener { requestHomeViewModel.gitHotAction(false) }
                setOnItemChildClickListener { _, _, _ ->

                }
            }
            //快速咨询
            findViewById<ImageView>(R.id.btn_customer_service).setOnClickListener {
                startServiceActivity(mActivity)
            }
            //今日活动
            headerView.findViewById<RelativeLayout>(R.id.rl_hot_action).setOnClickListener {
                // Does nothing while homeBean is null; once loaded, a present today_event_url is
                // routed through UrlRoute and a null one opens the product list with the fixed
                // argument 896.
                homeBean?.run {
                    today_event_url?.let {
                        UrlRoute.actionUrl(it, mActivity)
                    } ?: let {
                        startProductActivity(mActivity, 896)
                    }
                }
            }
            //今日热搜
            headerView.findViewById<LinearLayout>(R.id.btn_hot).setOnClickListener {
                startProductActivity(mActivity, 3)
            }
            //美妆服饰
            headerView.findViewById<LinearLayout>(R.id.btn_beauty).setOnClickListener {
                startProductActivity(mActivity, 919)
            }
            //日用百货
            headerView.findViewById<LinearLayout>(R.id.btn_toiletries).setOnClickListener {
                startProductActivity(mActivity, 899)
            }
            //全部商品
            headerView.findViewById<LinearLayout>(R.id.btn_all).setOnClickListener {
                startProductActivity(mActivity, 894)
            }
            //签到
            headerView.findViewById<LinearLayout>(R.id.btn_sign).setOnClickListener {
                startSignActivity(mActivity)
            }
            //健康生活
            headerView.findViewById<LinearLayout>(R.id.btn_health).setOnClickListener {
                startProductActivity(mActivity, 53)
            }
            //营养美味
            headerView.findViewById<LinearLayout>(R.id.btn_delicate).setOnClickListener {
                startProductActivity(mActivity, 920)
            }
            //专区
            headerView.findViewById<LinearLayout>(R.id.btn_men_zone).setOnClickListener {
                // Opens the image screen with the header label text as its first text argument and
                // R.string.sczz as its last.
                startImageActivity(
                    mActivity,
                    headerView.findViewById<TextView>(R.id.tv_men_zone).text.toString(),
                    0, getString(R.string.sczz)
                )
            }
            //节日礼品
            headerView.findViewById<ImageView>(R.id.img_ic_gift).setOnClickListener {
                startProductGiftActivity(mActivity)
            }
            //砍价
            headerView.findViewById<ImageView>(R.id.img_bargain).setOnClickListener {
                startBargainActivity(mActivity)
            }
        }
    }

    /**
     * isRefresh only reaches the hot-goods list; the index data and the coupon list are always
     * loaded in full.
     */
    private fun request(isRefresh: Boolean) {
        requestHomeViewModel.run {
            getindex()
            gitHotAction(isRefresh)
        }
        requestCouponViewModel.indexCouponList()
    }

    private fun requestGetCoupon(id: Int) {
        // Must be set before getCoupon so the loading callback it triggers shows the dialog.
        isRefreshDialog = true
        requestCouponViewModel.getCoupon(id, appViewModel.timeSpan.value)
    }

    /**
     * A coupon claim, flagged by isRefreshDialog, opens the base dialog once; every other load
     * turns on the swipe spinner, and the early return avoids setting it again while it is already
     * spinning.
     */
    override fun showLoading(message: String) {
        if (isRefreshDialog){
            isRefreshDialog=false
            super.showLoading(message)
        }else{
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    override fun onDestroyView() {
        // Clearing the flag as well lets a new view start a fresh countdown instead of trying to
        // finish one that no longer exists.
        countDownTimer?.cancel()
        countDownTimer = null
        isCountDownTimer = false
        super.onDestroyView()
    }

    override fun dismissLoading() {
        // The spinner is stopped on every dismiss, whichever way the loading was shown.
        super.dismissLoading()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }


    /**
     * 切换语言
     */
    private fun selectLanguagePop() {
        // List positions match language types: position 0 is stored as type 0 and position 1 as
        // type 1 through CacheUtil.setLanguageType.
        val listItems = ArrayList<String>()
        listItems.add("汉语")
        listItems.add("ئۇيغۇرچە ")
        val adapter =
            ArrayAdapter(mActivity, R.layout.item_language, listItems)
        val listener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                CacheUtil.setLanguageType(position)
                when (position) {
                    0 -> {
                        LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE, true)
                    }
                    1 -> {
                        LanguageUtils.applyLanguage(Locale("ug","CN"), true)
                    }
                    2 -> {
                        LanguageUtils.applyLanguage(Locale("kk", "KZ"), true)
                    }
                }
                // After the locale is applied the banner adapter is redrawn and the popup closed.
                bannerAdapter.notifyDataSetChanged()
                mNormalPopup.dismiss()
            }
        // Anchored to the language button, 150 by 120 dp, offset 5 dp when it opens above the
        // anchor.
        mNormalPopup = QMUIPopups.listPopup(mActivity,
            QMUIDisplayHelper.dp2px(mActivity, 150),
            QMUIDisplayHelper.dp2px(mActivity, 120),
            adapter,
            listener)
            .animStyle(3)
            .preferredDirection(0)
            .shadow(true)
            .offsetYIfTop(QMUIDisplayHelper.dp2px(mActivity, 5))
            .skinManager(QMUISkinManager.defaultInstance(mActivity))
            .onDismiss {
            }
            .show(requireView().findViewById<ImageView>(R.id.btn_language))
    }

    /**
     * 初始化轮播图
     */
    private fun initBannerView() {
        bannerView = headerView.findViewById(R.id.banner_view)
        bannerAdapter = HomeBannerAdapter()
        bannerView.adapter = bannerAdapter
        // Tying the carousel to the fragment lifecycle lets it follow the fragment's lifecycle
        // events.
        bannerView.setLifecycleRegistry(lifecycle)
        // create() is called after the adapter and lifecycle are set; data arrives later through
        // refreshData in the homeData observer.
        bannerView.create()
    }

    /**
     * 设置标题栏的高度
     */
    private fun titleTopBarHeight() {
        // The spacer view barHeight is given the status bar height so the title bar starts below
        // it.
        val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(context)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight)
        requireView().findViewById<View>(R.id.barHeight).layoutParams=layoutParams
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mAdapter = HomeAdapter()
        // Inflated with a null parent; addHeaderView below places it in the grid as the first
        // item.
        headerView = LayoutInflater.from(context).inflate(R.layout.item_home_header, null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {

            layoutManager=GridLayoutManager(context,2)
            adapter=this@HomeFragment.mAdapter
        }
        mCouponAdapter = HomeCouponAdapter()
        headerView.findViewById<RecyclerView>(R.id.rv_coupon).run {

            layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter=mCouponAdapter
        }
        mAdapter.addHeaderView(headerView)
        // The marquee TextView scrolls only while selected, so it is selected once here.
        headerView.findViewById<TextView>(R.id.simpleMarqueeView).isSelected = true

        // A pull-to-refresh reloads everything with isRefresh set to true.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            request(true)
        }
    }

    /**
     * 活动倒计时
     */
    private fun countDownTimer() {
        isCountDownTimer = true
        // Built from downTimer seconds with one tick per second; for example 90061 seconds gives
        // ticks showing 25, 01 and 01, since hours are not wrapped at 24.
        countDownTimer = object : CountDownTimer(1000 * downTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                val hour = time / (60 * 60)
                headerView.findViewById<TextView>(R.id.tv_hot_action_time_1).text =
                    if (hour < 10) "0$hour" else "$hour"
                // Minutes come from the remainder after whole hours, seconds from the remainder
                // after whole minutes; values under 10 get a leading zero.
                val minutes = time % (60 * 60) / 60
                headerView.findViewById<TextView>(R.id.tv_hot_action_time_2).text = if (minutes < 10) "0$minutes" else "$minutes"
                val second = time % (60 * 60) % 60
                headerView.findViewById<TextView>(R.id.tv_hot_action_time_3).text = if (second < 10) "0$second" else "$second"
            }

            // Also called directly by countTimeSpan to end a running timer early; it resets the
            // digits, clears the flag and cancels the timer so its ticks stop.
            override fun onFinish() {
                isCountDownTimer = false
                headerView.findViewById<TextView>(R.id.tv_hot_action_time_1).text = "00"
                headerView.findViewById<TextView>(R.id.tv_hot_action_time_2).text = "00"
                headerView.findViewById<TextView>(R.id.tv_hot_action_time_3).text = "00"
                headerView.findViewById<TextView>(R.id.tv_hot_action_start).text = getString(R.string.action_start_start)
                this.cancel()
            }
        }
        countDownTimer?.start()
    }

    /**
     * 判断今日热活动处于哪个阶段
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    private fun countTimeSpan(startTime: Long, endTime: Long, timestamp: Long) {
        // Three branches: before startTime the label says not started and the countdown runs to
        // startTime; after startTime and before endTime it runs to endTime; anything else,
        // including a timestamp equal to startTime, falls to the ended branch.
        if (timestamp < startTime) {//未开始
            headerView.findViewById<TextView>(R.id.tv_hot_action_start).text = getString(R.string.action_start_start)
            // getTimeSpan with unit 1000 divides the gap by 1000, so a gap of 5,000 gives
            // downTimer 5 and one under 1000 gives 0, which starts no timer.
            downTimer = TimeUtils.getTimeSpan(startTime, timestamp, 1000)
        } else if ((startTime + 1) <= timestamp && endTime > timestamp) {//进行中
            headerView.findViewById<TextView>(R.id.tv_hot_action_start).text = getString(R.string.action_start_end)
            downTimer = TimeUtils.getTimeSpan(endTime, timestamp, 1000)
        } else {//结束
            downTimer = 0
            // An ended activity stops any running countdown through onFinish, which also zeroes
            // the digits.
            if (isCountDownTimer) countDownTimer?.onFinish()
        }
        // A running timer is finished first, which cancels it, before a new one is built for the
        // fresh downTimer; without this two timers would write to the same digits.
        if (downTimer > 0) {
            if (!isCountDownTimer)
                countDownTimer()
            else {
                countDownTimer?.onFinish()
                countDownTimer()
            }
        }
    }

    /**
     * 按语言加载动图
     */
    private fun initUi() {
        // Loads animated images by language type: 0 and 2 share one set, 1 uses the other, and any
        // other value leaves the layout's images as they are.
        when (CacheUtil.getLanguageType()) {
            0, 2 -> {
                GlideUtil.loadGifImage(requireView().findViewById<ImageView>(R.id.btn_customer_service), R.drawable.ic_service)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_ic_gift), R.drawable.ic_festival_gift_gif)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_hot_action), R.drawable.ic_hot_action)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_coupon_bg), R.drawable.ic_home_coupon_bg)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_bargain), R.drawable.ic_bargain)
            }
            1 -> {
                GlideUtil.loadGifImage(requireView().findViewById<ImageView>(R.id.btn_customer_service), R.drawable.ic_service_uighur)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_ic_gift), R.drawable.ic_festival_gift_gif_uighur)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_hot_action), R.drawable.ic_hot_action_uighur)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_coupon_bg), R.drawable.ic_home_coupon_bg_uighur)
                GlideUtil.loadGifImage(headerView.findViewById<ImageView>(R.id.img_bargain), R.drawable.ic_bargain_uighur)
            }
        }
    }
}
