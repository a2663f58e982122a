/*
 * Shows a pull-to-refresh FAQ list in WeightGainFAQAdapter, framed by one inflated header and one
 * footer. Every load goes through request, which sends a FAQParam with type 3 to
 * requestFAQViewModel. The first load and each pull pass true, and the adapter's load-more
 * callback passes false. Results come back through the view model's fAQListData, and loadListData
 * hands each ListDataUiState to the adapter. The base class's loading hooks are overridden to
 * drive the swipe spinner instead.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.vip.FAQBean
import cn.velnevio.shopping.data.model.param.FAQParam
import cn.velnevio.shopping.databinding.ActivityWeightGainFaqBinding
import cn.velnevio.shopping.ui.adapter.mine.WeightGainFAQAdapter
import cn.velnevio.shopping.viewmodel.request.RequestFAQViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class WeightGainFAQActivity : BaseActivity<BaseViewModel, ActivityWeightGainFaqBinding>() {

    private val requestFAQViewModel by viewModels<RequestFAQViewModel>()

    private lateinit var mAdapter: WeightGainFAQAdapter

    private lateinit var headerView: View
    private lateinit var footView: View

    override fun layoutId(): Int {
        return R.layout.activity_weight_gain_faq
    }

    /**
     * Order matters: init creates mAdapter, which both setData and setEvent use.
     */
    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {
        setTitle(getString(R.string.weight_gain_faq))
        addLoadingObserve(requestFAQViewModel)
        // Inflated with no parent, so the root layout parameters in these layouts are not applied.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_weight_gain_faq_header, null)
        footView = LayoutInflater.from(this).inflate(R.layout.item_weight_gain_faq_foot, null)
        mAdapter = WeightGainFAQAdapter()
        mAdapter.addHeaderView(headerView)
        mAdapter.setFooterView(footView)
        findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            request(true)
        }
        request(true)
    }

    private fun setData() {
        requestFAQViewModel.fAQListData.observe(this, Observer<ListDataUiState<FAQBean>> { result ->
            loadListData(result, mAdapter)
        })
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { request(false) }
    }

    /**
     * Refresh and load-more send an identical param, so isRefresh is the only thing that tells the
     * two cases apart.
     */
    private fun request(isRefresh: Boolean) {
        val param = FAQParam(type = 3)
        requestFAQViewModel.fAQ(param, isRefresh)
    }

    /**
     * The message is ignored. If the spinner is already on, as during a user's pull, it is left as
     * it is rather than set again.
     */
    override fun showLoading(message: String) {
        val mSwipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        if (mSwipeRefresh.isRefreshing) {
            return
        }
        mSwipeRefresh.isRefreshing = true
    }

    /**
     * Stops the spinner whether a pull gesture or a call to request started it.
     */
    override fun dismissLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
