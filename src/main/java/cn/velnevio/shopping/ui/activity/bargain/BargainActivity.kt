/*
 * Shows a paged list of bargain goods with pull-to-refresh and load-more. initView runs init,
 * setData and setEvent in that order, so the adapter exists before it is observed or given
 * listeners. helpGoodsList(true) is called for the first load and for refresh, and
 * helpGoodsList(false) for each further page. Results arrive through helpGoodsListData and go to
 * loadListData. The loading indicator is the swipe-refresh spinner.
 */
package cn.velnevio.shopping.ui.activity.bargain

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startBargainDetailsActivity
import cn.velnevio.shopping.databinding.ActivityBargainBinding
import cn.velnevio.shopping.ui.adapter.bargain.BargainAdapter
import cn.velnevio.shopping.viewmodel.request.RequestBargainViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 砍价列表页
 */
class BargainActivity : BaseActivity<BaseViewModel, ActivityBargainBinding>() {

    private val requestBargainViewModel: RequestBargainViewModel by viewModels()

    /**
     * Assigned in init(), so touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BargainAdapter

    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    /**
     * 初始化列表与下拉刷新
     */
    private fun init() {
        setTitle(getString(R.string.bargain_title))
        addLoadingObserve(requestBargainViewModel)
        mAdapter = BargainAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        requestBargainViewModel.helpGoodsList(true)
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            requestBargainViewModel.helpGoodsList(true)
        }
    }

    private fun setData() {
        requestBargainViewModel.helpGoodsListData.observe(this, Observer {
            loadListData(it, mAdapter)
        })
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestBargainViewModel.helpGoodsList(false)
        }
        // Only the tv_initiate child reacts, and it opens the same details page as tapping the
        // row, keyed by that row's id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_initiate){
                startBargainDetailsActivity(this, mAdapter.data[position].id)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startBargainDetailsActivity(this, mAdapter.data[position].id)
        }
    }

    override fun layoutId() = R.layout.activity_bargain

    /**
     * The message is ignored, and the spinner is left alone if it is already refreshing, e.g.
     * after the user pulls to refresh.
     */
    override fun showLoading(message: String) {
        if (findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
    }

    /**
     * Calls super first, then stops the spinner whether the load ended in success or failure.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

}
