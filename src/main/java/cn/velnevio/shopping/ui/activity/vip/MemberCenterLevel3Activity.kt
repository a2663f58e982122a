/*
 * Shows one user's recommendation details in a list header, with a paged list of that user's team
 * members beneath it. The user id comes from the launching intent, and both requests go through
 * RequestMemberCenterViewModel. Their LiveData results come back to observers that fill the header
 * views and feed the adapter. Tapping a member opens another member screen chosen by that member's
 * level. Scrolling fades the toolbar background in, and the pause, resume and destroy callbacks
 * save and restore that alpha.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startMemberCenterActivity
import cn.velnevio.shopping.app.startMemberCenterLevel3Activity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.vip.UserRecommendInfoBean
import cn.velnevio.shopping.databinding.ActivityMemberCenterLevel3Binding
import cn.velnevio.shopping.ui.adapter.vip.TeamListAdapter
import cn.velnevio.shopping.viewmodel.request.RequestMemberCenterViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class MemberCenterLevel3Activity :
    BaseActivity<BaseViewModel, ActivityMemberCenterLevel3Binding>() {

    private val requestMemberCenterViewModel: RequestMemberCenterViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_member_center_level_3
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before any request is made, so the first loading event already reaches the
        // showLoading override below.
        addLoadingObserve(requestMemberCenterViewModel)
        // init() must run before setData() and setEvent(), because their observers and listeners
        // use headerView and mAdapter, which init() assigns.
        init()
        setData()
        setEvent()
        requestInfo()
        requestList(true)

    }

    /**
     * Both are lateinit and assigned only in init(), so any use before initView runs throws.
     */
    private lateinit var mAdapter: TeamListAdapter
    private lateinit var headerView: View
    private var userId = 0
    private var level = 1


    private fun init() {
        setTitle(getString(R.string.team_list))
        // Missing extras fall back to level 1 and id 0, and userId is what both requests send.
        level = intent.getIntExtra("level", 1)
        userId = intent.getIntExtra("id", 0)
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.item_member_center_level_3_header, null)
        mAdapter = TeamListAdapter()
        mAdapter.addHeaderView(headerView)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Adds 1dp dividers inset by 10dp, including one after the last row.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .size(ConvertUtils.dp2px(1f))
                .color(ContextCompat.getColor(recyclerView.context, R.color.view_line))
                .margin(ConvertUtils.dp2px(10f))
                .showLastDivider()
                .build()
        )
        recyclerView.adapter = mAdapter
        // Pull-to-refresh reloads the list from the start without refetching the header info.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            requestList(true)
        }
        // Builds a two-part label: the first string at 12dp in dark grey, the second at 15dp in
        // red.
        SpanUtils.with(headerView.findViewById<TextView>(R.id.tv_level_t))
            .append(getString(R.string.most_level))
            .setFontSize(dp2px(12))
            .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
            .append(getString(R.string.level_people_3))
            .setFontSize(dp2px(15))
            .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff4b3a))
            .create()
    }

    private fun setData() {
        requestMemberCenterViewModel.userRecommendInfoData.observe(this, Observer {
            val imgUrl = it.avatar
            GlideUtil.loadHeaderImage(
                imgUrl,
                findViewById<ImageView>(R.id.img_head),
                R.drawable.ic_header,
                R.drawable.ic_header
            )
            headerView.findViewById<TextView>(R.id.tv_user_name).text = it.nickname
            headerView.findViewById<TextView>(R.id.tv_level).text =
                getLevel(it.level, this)
            headerView.findViewById<TextView>(R.id.tv_vip_id).text =
                getString(R.string.vip_id, it.id.toString())
            headerView.findViewById<TextView>(R.id.tv_vip_address).text =
                getString(R.string.vip_address, it.address)
            headerView.findViewById<TextView>(R.id.tv_vip_phone).text =
                getString(R.string.vip_phone, it.mobile)
            // z_time is multiplied by 1000 to turn seconds into the milliseconds that TimeUtils
            // expects.
            val time = TimeUtils.millis2String(it.z_time * 1000, "yyyy-MM-dd")
            headerView.findViewById<TextView>(R.id.tv_time).text =
                getString(R.string.arrival_date, time)
        })
        // Hands each page to loadListData, which updates mAdapter with the new data.
        requestMemberCenterViewModel.userRecommendListData.observe(this, Observer {
            loadListData(it, mAdapter)
        })
    }

    private fun setEvent() {
        // Passes false, so paging requests are not treated as a refresh.
        mAdapter.loadMoreModule.setOnLoadMoreListener { requestList(false) }
        // Members of level 1 or 2 open the general member center, and level 3 opens another
        // instance of this screen for that member's id; other levels do nothing on tap.
        mAdapter.setOnItemClickListener { _, _, position ->
            when ((mAdapter.data[position] as UserRecommendInfoBean).level) {
                in 1..2 -> {
                    startMemberCenterActivity(
                        this,
                        (mAdapter.data[position] as UserRecommendInfoBean).level,
                        (mAdapter.data[position] as UserRecommendInfoBean).id
                    )
                }
                3 -> {
                    startMemberCenterLevel3Activity(
                        this,
                        (mAdapter.data[position] as UserRecommendInfoBean).level,
                        (mAdapter.data[position] as UserRecommendInfoBean).id
                    )
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // mDistance sums every dy, so scrolling back up lowers it again; it is the net
            // vertical scroll in pixels.
            var mDistance = 0
            var maxDistance = 255
            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                this.mDistance += dy
                // Because maxDistance is 255, alpha comes out at about the scrolled distance in
                // pixels; for example, 300px gives about 300, which setSystemBarAlpha caps at 255.
                var rate: Float = this.mDistance * 1.0f / maxDistance
                var alpha = (rate * 255).toInt()
                setSystemBarAlpha(alpha)
            }
        })
    }

    private fun requestInfo() {
        requestMemberCenterViewModel.userRecommendInfo(userId)
    }

    private fun requestList(isRefresh: Boolean) {
        requestMemberCenterViewModel.userRecommendList(isRefresh, userId)
    }


    /**
     * The first loading event shows the base dialog, and later ones show the swipe indicator
     * instead, so refreshes and load-more don't pop a dialog.
     */
    private var isRefreshDialog = true
    override fun showLoading(message: String) {
        if (isRefreshDialog) {
            isRefreshDialog = false
            super.showLoading(message)
        } else {
            // Skips setting the flag when the indicator is already spinning, for example during a
            // pull-to-refresh.
            if (findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    override fun dismissLoading() {
        // Clears both the dialog and the swipe indicator, since either one may be showing.
        super.dismissLoading()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }


    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()
        // Sizes the header's barHeight view to the status bar height plus 48dp. This relies on
        // headerView, which init() assigns.
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            QMUIStatusBarHelper.getStatusbarHeight(this) + dp2px(48)
        )
        headerView.findViewById<View>(R.id.barHeight).layoutParams = params
        findViewById<QMUITopBarLayout>(R.id.toolbar).setBottomDividerAlpha(0)
    }

    //设置顶部透明度
    private fun setSystemBarAlpha(alpha: Int) {
        var alpha = alpha
        // Only the upper bound is clamped: any value of 255 or more becomes fully opaque.
        if (alpha >= 255) {
            alpha = 255
        }
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = alpha
    }

    private var alpha = 0
    override fun onPause() {
        super.onPause()
        // Saves the scroll-driven alpha and makes the toolbar opaque while the screen is hidden;
        // onResume puts the saved value back.
        alpha = findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255
    }

    override fun onResume() {
        super.onResume()
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = alpha
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the toolbar background fully opaque when the activity is destroyed.
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255
    }
}
