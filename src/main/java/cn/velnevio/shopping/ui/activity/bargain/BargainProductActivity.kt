/*
 * Shows one bargain product: the id from the launching intent is sent to RequestBargainViewModel,
 * and its detail data fills a header view above a RecyclerView of bargain entries. initView must
 * call init, then setData, then setEvent, because the observer and click handlers use headerView
 * and mAdapter, which init creates. A pull refresh sets isPullRefresh; later loads then skip the
 * loading dialog and do not restart the countdown. The toolbar background alpha follows the scroll
 * distance, goes fully opaque while the screen is paused and is restored on resume.
 */
package cn.velnevio.shopping.ui.activity.bargain

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.data.model.bean.bargain.BargainDetailsBean
import cn.velnevio.shopping.databinding.ActivityBargainProductBinding
import cn.velnevio.shopping.ui.adapter.bargain.BargainProductAdapter
import cn.velnevio.shopping.ui.dialog.ShareDialog
import cn.velnevio.shopping.viewmodel.request.RequestBargainViewModel

import com.blankj.utilcode.util.ImageUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sunfusheng.marqueeview.MarqueeView
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.launch
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

import kotlinx.android.synthetic.main.activity_bargain_product.*
import kotlinx.android.synthetic.main.item_bargain_product_header.view.*

class BargainProductActivity : BaseActivity<BaseViewModel, ActivityBargainProductBinding>() {

    private val requestBargainViewModel by viewModels<RequestBargainViewModel>()

    private lateinit var headerView: View

    private var marqueeView: MarqueeView<String>? = null

    // Becomes 0 when the intent has no "id" extra; the same value is used for the detail request
    // and for order settlement.
    private var bargainId = 0

    // Once a swipe sets this, it stays true in the shown code, so every later load skips the
    // loading dialog and the countdown restart.
    private var isPullRefresh = false

    private var countDownTimer: CountDownTimer? = null

    internal lateinit var shareDialog: ShareDialog

    internal var bean: BargainDetailsBean? = null

    private lateinit var mAdapter: BargainProductAdapter

    // Holds the scroll-driven toolbar alpha from onPause so onResume can put it back.
    private var alpha = 0

    override fun initView(savedInstanceState: Bundle?) {

        //初始化
        init()

        //数据监听
        setData()

        //控件事件
        setEvent()

    }

    private fun init() {
        setTitle("")

        bargainId = intent.getIntExtra("id", 0)

        shareDialog = ShareDialog(this, Config.WX_APP_ID)

        //显示全局状态
        addLoadingObserve(requestBargainViewModel)

        //初始化头部布局
        headerView = LayoutInflater.from(this).inflate(R.layout.item_bargain_product_header, null)
        marqueeView = headerView.findViewById(R.id.marqueeView)

        // The font file is loaded from assets and used only for the countdown text.
        val mTpye = Typeface.createFromAsset(assets, "DS-DIGIT-4.ttf")
        headerView.tv_time.typeface = mTpye

        mAdapter = BargainProductAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // As an adapter header, the detail block scrolls with the list, so its scroll distance
        // drives the toolbar fade.
        mAdapter.addHeaderView(headerView)

        //网络请求砍价商品数据
        requestBargainViewModel.orderHelpDetail(bargainId)

        //初始化
        swipeRefresh.init {
            // Set before the request so showLoading already sees the refresh in progress.
            isPullRefresh = true
            requestBargainViewModel.orderHelpDetail(bargainId)
        }

    }

    private fun setData() {

        //监听砍价详情数据返回
        requestBargainViewModel.orderHelpDetailData.observe(this, {

            // Kept for the share handler, which does nothing while this is still null.
            bean = it

            headerView.apply {
                // With no helpers yet, the action buttons show and the people text hides; with one
                // or more helpers, the reverse.
                if (it.info.help_times == 0) {
                    tv_people.visibility = View.GONE
                    ll_action.visibility = View.VISIBLE
                } else {
                    tv_people.visibility = View.VISIBLE
                    ll_action.visibility = View.GONE
                }


                // The share button works only while time remains on the deadline.
                btn_affirm.isEnabled = it.info.deadline_second > 0L

            }

            //跑马灯
            val mList = arrayListOf<String>()
            // map is used only for its side effect: each log entry becomes one marquee line, with
            // its price formatted to two decimals.
            it.log.map { beanLog ->
                mList.add(getString(R.string.bargain_product_success, beanLog.nickname, beanLog.price.formatString(2)))
            }

            marqueeView?.startWithList(mList)

            //商品图
            val images = it.info.images
            GlideUtil.loadImage(this, images, headerView.img_product)

            // Seconds become milliseconds for the timer, e.g. 90 becomes 90000; only the first
            // load starts it.
            if (!isPullRefresh) {
                //倒计时
                countDownTimer(it.info.deadline_second * 1000)
            }

            //砍价金额-邀请人数
            headerView.tv_bargain_price.text =
                getString(R.string.bargain_product_yq_num, formatString(it.info.help_price.toDouble(), 2), it.info.num.toString())

            //还有人数
            val info = it.info
            // Remaining helpers are num minus help_times, e.g. 10 - 3 shows "7".
            headerView.tv_last_people.text = getString(R.string.bargain_product_off_num, (info.num - info.help_times).toString())

            //进度条
            headerView.progress.max = info.num
            // With max set to num, the bar shows the share of helpers already gathered.
            headerView.progress.progress = info.help_times

            // 设置砍价数据
            mAdapter.setList(it.list)

        })

    }

    private fun setEvent() {
        // recyclerView 滚动监听
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // mDistance adds up the vertical scroll; with maxDistance 255 the computed alpha
            // equals the pixels scrolled, e.g. 100 px gives alpha 100.
            var mDistance = 0
            var maxDistance = 255
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mDistance += dy
                val percent = mDistance * 1f / maxDistance
                val alpha = (percent * 255).toInt()
                setSystemBarAlpha(alpha)
            }
        })

        //分享
        headerView.btn_affirm.setOnClickListener {

            // Sharing needs the loaded details for the order id and the product image.
            if (null == bean) return@setOnClickListener
            val mTitle = getString(R.string.bargain_progress_share_title)
            // The share link carries the order id from the details plus a fixed isKan=1 flag.
            val mUrl = "https://www.shop.example/kanjiay?id=${bean?.info?.order_id}&&isKan=1"
            val mDescription = getString(R.string.bargain_progress_share_content)

            // launch runs the first block off the main work, passes its result to the second
            // block, and sends any thrown error to the third, which toasts its message.
            launch(mViewModel, {
                // The product image is fetched at 100x100 and compressed at quality 20, giving the
                // byte array that the dialog uses as a thumbnail.
                val bitmap = GlideUtil.getBitmap(this, bean!!.info.images, 100, 100)
                // 压缩 bitmap
                val byteArray = ImageUtils.compressByQuality(bitmap, 20)

                byteArray

            }, {

                shareDialog.showDialog(mUrl, mTitle, mDescription, it)

            }, {
                it.message?.let { message ->
                    message.toast()
                }
            })

        }

        //购买
        headerView.btn_pay.setOnClickListener {
            // Buying goes to settlement with the bargain id, not the order id.
            startOrderSettlementActivity(this, bargainId)
        }

    }


    /**
     * @method 倒计时
     */
    private fun countDownTimer(time: Long) {

        // Ticks once per second until time runs out.
        countDownTimer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 3725000 ms is 3725 s, which gives hour 1 ("01"), then 125 s
                // left, minute 2 ("02"), then second 5 ("05"), shown as "01:02:05"; hours are not
                // wrapped at 24.
                var temp: Long = millisUntilFinished / 1000

                //剩余时间计算
                val HH = 3600
                val MI = 60

                //剩余小时
                val hour = temp / (HH)

                val longHour = if (hour < 10)
                    "0$hour"
                else
                    hour.toString()

                temp %= HH.toLong()

                //剩余分钟
                val minute = temp / (MI)

                val longMinute = if (minute < 10)
                    "0$minute"
                else
                    minute.toString()

                temp %= MI.toLong()

                //剩余秒数
                val second = temp

                // This branch yields a Long rather than a String; both print the same in the
                // template.
                val longSecond = if (second < 10)
                    "0$second"
                else
                    second

                headerView.tv_time.text = "$longHour:$longMinute:$longSecond"

            }

            override fun onFinish() {
                // Overwrites the last tick, which may read "00:00:01" because ticks fall on
                // whole-second boundaries.
                headerView.tv_time.text = "00:00:00"
            }

        }.start()

    }

    /**
     * 修改 toolbar  透明度
     *
     * @param alphaValue
     */
    private fun setSystemBarAlpha(alphaValue: Int) {
        // Values at or above 255 are capped to 255; lower values pass through unchanged.
        var alpha = alphaValue
        alpha = if (alpha >= 255) {
            255
        } else {
            alpha
        }
        val toolbarBackground = toolbar.background
        toolbarBackground.alpha = alpha
    }

    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()

        // The spacer is the status bar height plus 48 dp, so the header content starts below the
        // overlaid toolbar.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            QMUIStatusBarHelper.getStatusbarHeight(this) + dp2px(this, 48))

        headerView.barHeight.layoutParams = lp

        // The toolbar starts fully transparent over the product image until the user scrolls.
        toolbar.background.alpha = 0

        toolbar.setBottomDividerAlpha(0)

    }

    override fun showLoading(message: String) {
        // During a pull refresh, the swipe indicator already shows progress.
        if (!isPullRefresh)
            super.showLoading(message)

    }

    override fun dismissLoading() {
        super.dismissLoading()
        // This is where the swipe indicator stops, after either kind of load.
        swipeRefresh.isRefreshing = false
    }

    override fun onPause() {
        super.onPause()
        // The toolbar is made opaque while the screen is not in front.
        alpha = toolbar.background.alpha
        toolbar.background.alpha = 255
    }

    override fun onResume() {
        super.onResume()
        toolbar.background.alpha = alpha
    }

    override fun onDestroy() {
        // The timer is cancelled first, so no tick writes to the header after the activity is
        // gone.
        countDownTimer?.cancel()
        super.onDestroy()
        toolbar.background.alpha = 255
    }

    override fun layoutId() = R.layout.activity_bargain_product

}
