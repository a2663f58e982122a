/*
 * Lists FAQ entries in a RecyclerView with pull-to-refresh and load-more paging. initView routes
 * loading display from the request view model, builds the list and refresh layout, registers the
 * list observer and load-more listener, then asks for the first page. Every request goes through
 * request(isRefresh), which forwards that flag to RequestFAQViewModel.fAQ. Results arrive through
 * fAQListData, and loadListData passes them to the adapter. The SwipeRefreshLayout spinner serves
 * as the loading indicator instead of the base activity's.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.data.model.param.FAQParam
import cn.velnevio.shopping.databinding.ActivityFaqBinding
import cn.velnevio.shopping.ui.adapter.vip.FAQAdapter
import cn.velnevio.shopping.viewmodel.request.RequestFAQViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class FAQActivity : BaseActivity<BaseViewModel, ActivityFaqBinding>() {

    private val requestFAQViewModel: RequestFAQViewModel by viewModels()

    /**
     * Assigned in init(); setData and setEvent use it, so init must run before them.
     */
    private lateinit var mAdapter: FAQAdapter

    override fun layoutId(): Int {
        return R.layout.activity_faq
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestFAQViewModel)
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        setTitle(getString(R.string.common_problem))
        mAdapter = FAQAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // A pull gesture restarts from the first page.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            request(true)
        }
    }

    private fun setData() {
        requestFAQViewModel.fAQListData.observe(this) {
            loadListData(it, mAdapter)
        }
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    private fun request(isRefresh: Boolean) {
        // The parameter is the same for refresh and load-more; only isRefresh tells them apart.
        val param = FAQParam(0, 2)
        requestFAQViewModel.fAQ(param, isRefresh)
    }

    override fun showLoading(message: String) {
        //覆写showLoading
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The spinner is already showing after a pull gesture, so a second start is skipped.
        if (refreshLayout.isRefreshing) return
        refreshLayout.isRefreshing = true
    }

    override fun dismissLoading() {
        // Stops the spinner whether a pull gesture or showLoading started it.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
