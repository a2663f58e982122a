/*
 * Shows an article list whose header holds a banner and three study entries, plus a toolbar button
 * that opens the collection screen. initView runs init, setData and setEvent in that order: init
 * builds the views and sends the first article-page and banner requests, setData observes the view
 * model's LiveData to fill the list, banner and favourite icon, and setEvent wires paging, taps
 * and favourite toggling. The isRefreshDialog flag decides whether showLoading shows the dialog or
 * the swipe spinner, and dismissLoading clears both.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.data.model.bean.home.BannerBean
import cn.velnevio.shopping.data.model.param.CollegeArticleParam
import cn.velnevio.shopping.databinding.ActivityMinCollegeBinding
import cn.velnevio.shopping.ui.adapter.home.HomeBannerAdapter
import cn.velnevio.shopping.ui.adapter.home.HomeBannerViewHolder
import cn.velnevio.shopping.ui.adapter.vip.MinCollegeAdapter
import cn.velnevio.shopping.ui.util.UrlRoute
import cn.velnevio.shopping.viewmodel.request.RequestCollegeArticleViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zhpan.bannerview.BannerViewPager
import cn.velnevio.shopping.app.startMinCollegeCollectActivity
import cn.velnevio.shopping.app.startMinCollegeStudyActivity
import cn.velnevio.shopping.app.startMinCollegeVideoActivity
import kotlinx.android.synthetic.main.activity_min_college.*

class MinCollegeActivity : BaseActivity<CommonViewModel, ActivityMinCollegeBinding>() {

    private val requestCollegeArticleViewModel by viewModels<RequestCollegeArticleViewModel>()

    // Holds the collect icon tapped most recently, and the isFavor observer updates only this one
    // icon. It is null until the first tap, so any favourite result that arrives before then
    // changes nothing.
    private var imgCollect: ImageView? = null

    private lateinit var rightImage : QMUIAlphaImageButton

    private lateinit var mAdapter: MinCollegeAdapter

    // Starts true so the first showLoading call shows the dialog. showLoading sets it back to
    // false after one use, and a collect tap sets it to true again.
    private var isRefreshDialog = true

    //轮播图
    private lateinit var bannerAdapter: HomeBannerAdapter
    private lateinit var bannerView: BannerViewPager<BannerBean, HomeBannerViewHolder>
    private lateinit var headerView: View


    override fun layoutId() = R.layout.activity_min_college

    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {

        setTitle(getString(R.string.college))

        addLoadingObserve(requestCollegeArticleViewModel)

        // Keeps the returned button so setEvent can attach its click listener later.
        rightImage = findViewById<QMUITopBarLayout>(R.id.toolbar).addRightImageButton(R.drawable.ic_video_collect, 0)

        mAdapter = MinCollegeAdapter()

        // The header is created once and stays in the adapter, so the banner and the study entries
        // stay at the top of the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_min_college_header, null)
        mAdapter.addHeaderView(headerView)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // Pulling down requests a fresh first page, the same as the initial load.
        swipeRefresh.init { request(true) }

        initBannerView()

        // Runs while isRefreshDialog is still true, so the loading for this first page uses the
        // dialog and not the spinner.
        request(true)

        //轮播图列表
        requestCollegeArticleViewModel.collegeBanner()
    }


    /**
     * 初始化 Banner
     */
    private fun initBannerView() {
        // The banner lives inside the list header, so headerView must already be inflated when
        // this runs.
        bannerView = headerView.findViewById(R.id.banner_view)
        //初始化相关
        bannerAdapter = HomeBannerAdapter()
        bannerView.also {
            it.adapter = bannerAdapter
            it.setLifecycleRegistry(lifecycle)
        }.create()
    }


    private fun setData() {

        //文章列表回调
        requestCollegeArticleViewModel.collegeArticleData.observe(this, {
            // Each page result from request() comes back through this observer.
            loadListData(it, mAdapter)
        })

        //轮播图列表数据
        requestCollegeArticleViewModel.collegeBannerData.observe(this, {
            bannerView.refreshData(it)
        })

        requestCollegeArticleViewModel.isFavor.observe(this, { isFavor ->
            imgCollect?.isSelected = isFavor
        })
    }

    private fun setEvent() {

        // Scrolling to the end requests the next page, with isRefresh set to false.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            startMinCollegeVideoActivity(this, mAdapter.data[position].id)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_collect -> {
                    imgCollect = view as ImageView
                    isRefreshDialog = true

                    // The icon's selected state decides the call, so a selected icon removes the
                    // favourite. The isFavor result then sets imgCollect to its new state.
                    if (view.isSelected) {
                        requestCollegeArticleViewModel.collegeArticleDelFavor(mAdapter.data[position].id)
                    } else {
                        requestCollegeArticleViewModel.collegeArticleAddFavor(mAdapter.data[position].id)
                    }
                }
            }
        }

        rightImage.setOnClickListener {
            startMinCollegeCollectActivity(this)
        }
        headerView.findViewById<ImageView>(R.id.img_status_1).setOnClickListener {
            startMinCollegeStudyActivity(this, 1)
        }
        headerView.findViewById<ImageView>(R.id.img_status_2).setOnClickListener {
            startMinCollegeStudyActivity(this, 2)
        }
        headerView.findViewById<ImageView>(R.id.img_status_3).setOnClickListener {
            startMinCollegeStudyActivity(this, 3)
        }

        bannerAdapter.setListener {
            UrlRoute.actionUrl(it.event_value, this)
        }
    }

    private fun request(isRefresh: Boolean) {
        // Sent with default values; the only thing that differs between requests is the isRefresh
        // flag.
        val param = CollegeArticleParam()
        requestCollegeArticleViewModel.collegeArticle(isRefresh, param)
    }

    // The first call after isRefreshDialog is set shows the dialog and clears the flag. Later
    // calls show the swipe spinner instead and return early if it is already spinning.
    override fun showLoading(message: String) {
        if (isRefreshDialog) {
            super.showLoading(message)
            isRefreshDialog = false
        } else {
            if (swipeRefresh.isRefreshing) {
                return
            }
            swipeRefresh.isRefreshing = true
        }
    }

    // Clears both indicators, because this method does not track which one showLoading used.
    override fun dismissLoading() {
        super.dismissLoading()
        swipeRefresh.isRefreshing = false

    }
}
