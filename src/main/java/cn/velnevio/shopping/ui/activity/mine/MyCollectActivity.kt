/*
 * Shows the user's collected goods in a paged list backed by RequestCommodityRelationViewModel.
 * Tapping a row opens the goods details, and tapping a child view sends a favor request that drops
 * that row. initView registers the observers and then loads the first page. refreshType is set
 * before each request so that showLoading can pick the indicator: the swipe spinner for list
 * loads, or the base dialog for favor requests.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.databinding.ActivityMyCollectBinding
import cn.velnevio.shopping.ui.adapter.mine.MyCollectAdapter
import cn.velnevio.shopping.viewmodel.request.RequestCommodityRelationViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_my_collect.*
import kotlinx.android.synthetic.main.include_recyclerview.*
import kotlinx.android.synthetic.main.item_empty.view.*

class MyCollectActivity : BaseActivity<BaseViewModel, ActivityMyCollectBinding>() {

    private val requestCommodityRelationViewModel by viewModels<RequestCommodityRelationViewModel>()

    // Assigned in init(), which initView calls before setData and setEvent use it.
    private lateinit var mAdapter: MyCollectAdapter

    /**
     * 点击取消收藏的位置
     */
    private var collectPosition: Int = -1

    /**
     * 1：请求数据的刷新，2：关注商品的刷新
     */
    private var refreshType = 1

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCommodityRelationViewModel)
        init()
        setData()
        setEvent()
        // Runs last, after the adapter, listeners and observers exist, and starts from the first
        // page.
        request(true)
    }

    private fun init() {
        setTitle(getString(R.string.my_collect))

        mAdapter = MyCollectAdapter()

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter

        swipeRefresh.init {
            request(true)
        }
        // Inflated with no parent because the view is only handed to the adapter as its empty
        // view.
        LayoutInflater.from(this).inflate(R.layout.item_empty, null).apply {
            tv_empty.text = "没有收藏的商品哦~~"
            mAdapter.setEmptyView(this)
        }
    }

    private fun setData() {
        requestCommodityRelationViewModel.collectData.observe(this) {
            loadListData(it, mAdapter)
        }

        requestCommodityRelationViewModel.isFavorData.observe(this) {
            "取消关注成功".toast()
            // Removes the row locally at the index stored on click, without requesting the list
            // again.
            mAdapter.data.removeAt(collectPosition)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }

        //取消关注商品
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            collectPosition = position
            // The position is stored before the request so the isFavorData observer knows which
            // row to remove.
            requestCollect(mAdapter.data[position].goods_id)
        }

        //进入商品详情
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startCommodityDetailsActivity(this, mAdapter.data[position].goods_id)
        }
    }

    /**
     * 请求收藏的商品
     * @param isRefresh 是否重头开始请求数据
     */
    private fun request(isRefresh: Boolean) {
        // Must be set before the view model call so that showLoading, triggered by that call,
        // shows the spinner.
        refreshType = 1
        requestCommodityRelationViewModel.collectList(isRefresh)
    }

    /**
     * 请求收藏
     * @param goodsId 商品ID
     */
    private fun requestCollect(goodsId: Int) {
        // Value 2 makes showLoading fall through to the base dialog instead of the spinner.
        refreshType = 2
        requestCommodityRelationViewModel.favor(IdParam(goodsId))
    }

    override fun showLoading(message: String) {
        //用户如果是主动下拉刷新操作,就不需要再显示弹窗
        if (refreshType == 1) {
            // A user pull already shows the spinner, so it is only switched on for loads started
            // in code.
            if (!swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = true
            }
        } else {
            super.showLoading(message)
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Cleared after every request, including favor requests where the dialog was shown
        // instead.
        swipeRefresh.isRefreshing = false
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_collect
    }
}
