/*
 * Shows one member's team screen: a header card with the member's profile and upgrade progress,
 * followed by a paged, pull-to-refresh list of team members, all loaded for the member id passed
 * in the intent. The intent's level decides which progress panel (level 1 or level 2) is inflated
 * into the header, and the info observer later fills only that same panel, so both steps must read
 * the same level value. initView runs init, setData and setEvent before the two requests, so the
 * adapter, header and observers exist before any result arrives. Tapping a row opens another
 * screen for that member. The toolbar background fades in as the list scrolls and is made fully
 * opaque while the screen is paused or destroyed.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startMemberCenterActivity
import cn.velnevio.shopping.app.startMemberCenterLevel3Activity
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.databinding.ActivityMemberCenterBinding
import cn.velnevio.shopping.ui.adapter.vip.TeamListAdapter
import cn.velnevio.shopping.viewmodel.request.RequestMemberCenterViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.warkiz.widget.IndicatorSeekBar
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Requests and their results go through requestMemberCenterViewModel below rather than through the
 * base view model type.
 */
class MemberCenterActivity : BaseActivity<BaseViewModel, ActivityMemberCenterBinding>() {

    /**
     * Supplies both the profile info and the paged team list for the current id. initView
     * registers it for loading callbacks before either request is issued.
     */
    private val requestMemberCenterViewModel: RequestMemberCenterViewModel by viewModels()

    private lateinit var mAdapter: TeamListAdapter
    /**
     * Inflated once in init and handed to the adapter as its header. setData and
     * listenerToolbarBackground look up views inside it, so init must run before either of them.
     */
    private lateinit var headerView: View
    /**
     * Assigned only when level is 1, while levelView2 is assigned only when level is 2. Reading
     * the other one throws an uninitialized-property error, so every use sits inside a matching
     * level branch.
     */
    private lateinit var levelView1: View
    private lateinit var levelView2: View

    /**
     * Read from the "level" extra, default 1. Any value other than 1 or 2 leaves the header
     * without a progress panel, and the info observer then fills only the profile fields.
     */
    private var level = 1
    /**
     * Member id read from the "id" extra, default 0. It is passed unchanged to both the info
     * request and the list request.
     */
    private var id = 0

    /**
     * True only until the first showLoading call, so the first load shows the base loading dialog
     * and later loads show the pull-to-refresh spinner instead.
     */
    private var isRefreshDialog = true

    /**
     * Toolbar background alpha saved in onPause and restored in onResume. It starts at 0, so the
     * first onResume makes the toolbar fully transparent.
     */
    private var alpha = 0

    override fun layoutId(): Int = R.layout.activity_member_center

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMemberCenterViewModel)
        // init creates mAdapter and headerView, which setData's observers and setEvent's listeners
        // both use.
        init()
        setData()
        setEvent()
        requestInfo()
        // Passing true loads the first page of the team list.
        requestList(true)
    }

    private fun init() {
        setTitle(getString(R.string.team_list))
        level = intent.getIntExtra("level", 1)
        id = intent.getIntExtra("id", 0)

        // Inflated with no parent, so it is attached only when the adapter adds it as a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_member_center_header, null)
        when (level) {
            1 -> {
                levelView1 = LayoutInflater.from(this).inflate(R.layout.include_level_1, null)
                val llLevel = headerView.findViewById<LinearLayout>(R.id.ll_level)
                llLevel.addView(levelView1)
            }
            2 -> {
                levelView2 = LayoutInflater.from(this).inflate(R.layout.include_level_2, null)
                val llLevel = headerView.findViewById<LinearLayout>(R.id.ll_level)
                llLevel.addView(levelView2)
            }
            else -> {

            }
        }
        // The header is attached at construction, so it sits above the first row of every page.
        mAdapter = TeamListAdapter().apply {
            addHeaderView(headerView)
        }
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Draws 1dp divider lines in the view_line colour with 10dp side margins, including a
            // line after the last row.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(ConvertUtils.dp2px(1f))
                    .color(ContextCompat.getColor(context, R.color.view_line))
                    .margin(ConvertUtils.dp2px(10f))
                    .showLastDivider()
                    .build()
            )
            adapter = mAdapter
        }

        val mSwipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Pulling down reloads the list from its first page. The profile info is not requested
        // again.
        mSwipeRefresh.init {
            requestList(true)
        }
    }

    private fun setData() {
        // Runs each time profile info arrives. It fills the shared profile fields, then uses
        // level, not info.level, to pick which panel to fill.
        requestMemberCenterViewModel.userRecommendInfoData.observe(this) { info ->
            GlideUtil.loadHeaderImage(
                info.avatar,
                headerView.findViewById<CircleImageView>(R.id.img_head),
                R.drawable.ic_header,
                R.drawable.ic_header
            )
            headerView.findViewById<TextView>(R.id.tv_user_name).text = info.nickname
            // getLevel turns the numeric level into its display label, as it does for the
            // next-level text below.
            headerView.findViewById<TextView>(R.id.tv_level).text =
                getLevel(info.level, this@MemberCenterActivity)
            headerView.findViewById<TextView>(R.id.tv_vip_id).text =
                getString(R.string.vip_id, info.id.toString())
            headerView.findViewById<TextView>(R.id.tv_vip_address).text =
                getString(R.string.vip_address, info.address)
            headerView.findViewById<TextView>(R.id.tv_vip_phone).text =
                getString(R.string.vip_phone, info.mobile)

            when (level) {
                1 -> {
                    // The remaining amount is target minus finished. For example, a target of 500
                    // with 120 finished gives 380, passed to formatString with 2. A finished value
                    // above the target gives a negative remaining amount.
                    val personalTarget = formatString(
                        info.personalTarget - info.personalFinish,
                        2
                    )
                    val teamTarget =
                        formatString(
                            info.teamTarget - info.teamFinish,
                            2
                        )

                    levelView1.findViewById<TextView>(R.id.tv_tag_first_level_1).text =
                        getString(R.string.upgrade_tips_people, personalTarget)
                    levelView1.findViewById<TextView>(R.id.tv_tag_first_level_1_2).text =
                        getString(R.string.upgrade_tips_team, teamTarget)
                    // The end tags show the full targets, not the remaining amounts.
                    levelView1.findViewById<TextView>(R.id.tv_tag_last_level_1).text =
                        formatString(info.personalTarget, 2)
                    levelView1.findViewById<TextView>(R.id.tv_tag_last_level_1_2).text =
                        formatString(info.teamTarget, 2)

                    SpanUtils.with(levelView1.findViewById<TextView>(R.id.tv_level_1))
                        .append(getString(R.string.level_current))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                        .append(getLevel(info.level, this@MemberCenterActivity))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff4b3a))
                        .create()
                    // The next-level label uses info.level + 1 in yellow. The level 2 panel shows
                    // the same label in red.
                    SpanUtils.with(levelView1.findViewById<TextView>(R.id.tv_next_level_1))
                        .append(getString(R.string.next_level))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                        .append(
                            getLevel(
                                info.level + 1,
                                this@MemberCenterActivity
                            )
                        )
                        .setForegroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow_ff9d00
                            )
                        )
                        .create()

                    // The bar's max is set to the target before progress is applied, so progress
                    // is measured against it. For example, max 500 with progress 120 fills about
                    // 24% of the bar.
                    levelView1.findViewById<IndicatorSeekBar>(R.id.percent_indicator)
                        .apply {
                            max = info.personalTarget.toFloat()
                        }
                    levelView1.findViewById<IndicatorSeekBar>(R.id.percent_indicator)
                        .apply {
                            setProgress(info.personalFinish.toFloat())
                        }
                    levelView1.findViewById<IndicatorSeekBar>(R.id.percent_indicator_2)
                        .apply {
                            max = info.teamTarget.toFloat()
                        }
                    levelView1.findViewById<IndicatorSeekBar>(R.id.percent_indicator_2)
                        .apply {
                            setProgress(info.teamFinish.toFloat())
                        }
                }

                // The level 2 panel has four bars: personal amount, team amount, and two member
                // counts. The counts are shown with toString instead of formatString.
                2 -> {
                    levelView2.findViewById<TextView>(R.id.tv_tag_last).text =
                        formatString(info.personalTarget, 2)
                    levelView2.findViewById<TextView>(R.id.tv_tag_last_2).text =
                        formatString(info.teamTarget, 2)
                    levelView2.findViewById<TextView>(R.id.tv_tag_last_3).text =
                        info.bMemberTarget.toString()
                    levelView2.findViewById<TextView>(R.id.tv_tag_last_4).text =
                        info.teamMemberTarget.toString()

                    SpanUtils.with(levelView2.findViewById<TextView>(R.id.tv_level))
                        .append(getString(R.string.level_current))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                        .append(getLevel(info.level, this@MemberCenterActivity))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff4b3a))
                        .create()
                    SpanUtils.with(levelView2.findViewById<TextView>(R.id.tv_next_level))
                        .append(getString(R.string.next_level))
                        .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                        .append(
                            getLevel(
                                info.level + 1,
                                this@MemberCenterActivity
                            )
                        )
                        .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff4b3a))
                        .create()

                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator)
                        .apply {
                            max = info.personalTarget.toFloat()
                        }
                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator)
                        .apply {
                            setProgress(info.personalFinish.toFloat())
                        }
                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator_2)
                        .apply {
                            max = info.teamTarget.toFloat()
                        }
                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator_2)
                        .apply {
                            setProgress(info.teamFinish.toFloat())
                        }
                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator_3)
                        .apply {
                            max = info.bMemberTarget.toFloat()
                        }
                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator_3)
                        .apply {
                            setProgress(info.bMemberFinish.toFloat())
                        }
                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator_4)
                        .apply {
                            max = info.teamMemberTarget.toFloat()
                        }
                    levelView2.findViewById<IndicatorSeekBar>(R.id.percent_indicator_4)
                        .apply {
                            setProgress(info.teamMemberFinish.toFloat())
                        }
                }
                else -> {}
            }
        }
        // Every list result state, from both refresh and load-more, is handed to loadListData
        // together with the adapter.
        requestMemberCenterViewModel.userRecommendListData.observe(this) { resultState ->
            loadListData(resultState, mAdapter)
        }
    }

    private fun setEvent() {
        // Load-more asks for the next page (isRefresh false) for the same id.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestList(isRefresh = false)
        }
        // Rows with level 1 or 2 open another screen like this one with that row's level and id.
        // Level 3 opens the level-3 screen. Any other level does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].level < 1 || mAdapter.data[position].level > 2) {
                if (mAdapter.data[position].level == 3) {
                    startMemberCenterLevel3Activity(
                        this,
                        mAdapter.data[position].level,
                        mAdapter.data[position].id
                    )
                }
            } else {
                startMemberCenterActivity(
                    this,
                    mAdapter.data[position].level,
                    mAdapter.data[position].id
                )
            }

        }
        //RecyclerView添加滑动监听
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            //recyclerview滚动的总距离
            var mDistance = 0

            //标题栏透明化的最大距离
            var maxDistance = 255

            // mDistance adds up every dy, so scrolling back up lowers it again. Because
            // maxDistance is 255, the computed alpha equals the distance in pixels: 100px gives
            // (100 / 255 * 255) = 100. Anything past 255 is capped in setSystemBarAlpha.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //dy:垂直滚动时dy=1表示向上滚动1像素，dy=-1表示向下滚动1像素
                //dx:水平滚动时dx=1表示向左滚动1像素，dx=-1表示向右滚动1像素

                //滚动时不断收集dy，并且重新赋值给mDistance
                mDistance += dy

                //变量不断变化的alpha
                var Alpha = (mDistance * 1.0f / maxDistance * 255).toInt()
                setSystemBarAlpha(Alpha)
            }
        })
    }

    /**
     * Requests the profile for id. The result arrives through userRecommendInfoData in setData.
     */
    private fun requestInfo() {
        requestMemberCenterViewModel.userRecommendInfo(id)
    }

    /**
     * True reloads from the first page. False fetches the next page. Results arrive through
     * userRecommendListData.
     */
    private fun requestList(isRefresh: Boolean) {
        requestMemberCenterViewModel.userRecommendList(isRefresh, id)
    }

    /**
     * The first call shows the base dialog and clears the flag. Every later call shows the swipe
     * spinner instead, and returns early if the spinner is already running.
     */
    override fun showLoading(message: String) {
        if (isRefreshDialog) {
            this.isRefreshDialog = false
            super.showLoading(message)
        } else {
            // 已经是刷新状态，直接返回
            if (findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
            // 显示下拉刷新
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    /**
     * Stops both the dialog and the spinner, since showLoading may have started either one.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        // 取消下拉刷新
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    /**
     * Sizes the barHeight spacer in the header to the status bar height plus a 48dp toolbar, so
     * the header content starts below the toolbar area. For example, a 24px status bar plus 48dp
     * at 3x density (144px) gives 168px. RelativeLayout params are used, so barHeight's parent
     * must be a RelativeLayout.
     */
    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()
        val statusHeight = QMUIStatusBarHelper.getStatusbarHeight(this)
        //获取toolbar高度
        val toolbarHeight = dp2px(this, 48)
        val totalHeight = (statusHeight + toolbarHeight)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            totalHeight
        )
        headerView.findViewById<View>(R.id.barHeight).layoutParams = layoutParams
        //底部减深色线去掉，全透明
        findViewById<QMUITopBarLayout>(R.id.toolbar).setBottomDividerAlpha(0)
    }

    /**
     * 设置系统栏透明度
     */
    private fun setSystemBarAlpha(alpha: Int) {
        // Caps the value at 255, the drawable's fully opaque alpha. For example, 300 becomes 255,
        // while values below 255 pass through unchanged.
        val toApha = if (alpha >= 255) 255 else alpha
        findViewById<QMUITopBarLayout>(R.id.toolbar).getBackground().setAlpha(toApha)
    }

    /**
     * Saves the scroll-driven alpha, then shows the toolbar background fully opaque while the
     * screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        alpha = findViewById<QMUITopBarLayout>(R.id.toolbar).getBackground().getAlpha()
        findViewById<QMUITopBarLayout>(R.id.toolbar).getBackground().setAlpha(255)
    }

    override fun onResume() {
        super.onResume()
        // Restores the alpha saved in onPause. On the first resume the field is still 0, which
        // starts the toolbar transparent before any scrolling.
        findViewById<QMUITopBarLayout>(R.id.toolbar).getBackground().setAlpha(alpha)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the toolbar background fully opaque when the screen is destroyed.
        findViewById<QMUITopBarLayout>(R.id.toolbar).getBackground().setAlpha(255)
    }
}
