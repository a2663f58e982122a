/*
 * Shows a paged FAQ list under two tabs and reloads it from RequestFAQViewModel whenever the tab
 * changes, the user swipes to refresh, or the list scrolls to its end. Each of these paths calls
 * request, which sends the current type and a refresh flag. The fAQListData observer hands each
 * result to loadListData, which fills mAdapter. showLoading and dismissLoading drive the
 * swipe-refresh spinner as the loading indicator, since addLoadingObserve ties them to the request
 * view model.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.data.model.param.FAQParam
import cn.velnevio.shopping.databinding.ActivityHelpCenterBinding
import cn.velnevio.shopping.ui.adapter.vip.FAQAdapter
import cn.velnevio.shopping.viewmodel.request.RequestFAQViewModel
import cn.velnevio.shopping.viewmodel.state.mine.HelpCenterViewModel
import kotlinx.android.synthetic.main.activity_help_center.*
import kotlinx.android.synthetic.main.item_empty.view.*

class HelpCenterActivity : BaseActivity<HelpCenterViewModel, ActivityHelpCenterBinding>() {
    // Activity-scoped through viewModels(), so it survives configuration changes along with its
    // list LiveData.
    private val requestFAQViewModel: RequestFAQViewModel by viewModels()
    private lateinit var mAdapter: FAQAdapter
    // 1 = logistics tab, 0 = issue tab
    private var type = 1


    // Order matters: init must create mAdapter before setData and setEvent use it, and the
    // observers must be registered before the first request.
    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.help_center))
        mDatabind.click = ProxyClick()
        addLoadingObserve(requestFAQViewModel)
        init()
        setData()
        setEvent()
        // Highlights the logistics tab to match the initial type of 1.
        tv_logistics.isSelected = true
        request(true)
    }

    private fun init() {
        mAdapter = FAQAdapter()
        recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Inflated with no parent, because the adapter attaches the empty view itself.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null)
        emptyView.tv_empty.text = "暂无信息~"
        mAdapter.setEmptyView(emptyView)
        swipeRefresh.init {
            request(true)
        }
    }

    private fun setData() {
        requestFAQViewModel.fAQListData.observe(this, Observer { state ->
            loadListData(state, mAdapter)
        })
    }

    private fun setEvent() {
        // Passes false so the view model fetches the next page for the current type instead of
        // restarting.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    // type is read at call time, so a tab click that sets type and then calls request(true)
    // reloads page one of the new tab.
    private fun request(refresh: Boolean) {
        val param = FAQParam(type = type)
        requestFAQViewModel.fAQ(param, refresh)
    }

    inner class ProxyClick {
        fun logisticsClick() {
            tv_logistics.isSelected = true
            tv_issue.isSelected = false
            view_logistics.visibility = View.VISIBLE
            view_issue.visibility = View.INVISIBLE
            type = 1
            request(true)
        }

        fun issueClick() {
            tv_logistics.isSelected = false
            tv_issue.isSelected = true
            view_logistics.visibility = View.INVISIBLE
            view_issue.visibility = View.VISIBLE
            type = 0
            request(true)
        }
    }

    override fun showLoading(message: String) {
        // Skips the update when a swipe gesture has already started the spinner.
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

    override fun layoutId(): Int = R.layout.activity_help_center
}
