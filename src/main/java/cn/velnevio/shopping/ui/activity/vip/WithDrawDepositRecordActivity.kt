/*
 * Lists withdrawal records page by page under a header showing the total amount. initView builds
 * the list and header, observes withdrawRecordData and totalMoneyData, then loads the first page.
 * Pull-to-refresh and load-more both go through request, with isRefresh true or false, and the
 * swipe spinner serves as the loading indicator.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.databinding.ActivityWithdrawDepositRecordBinding
import cn.velnevio.shopping.ui.adapter.vip.WithDrawDepositRecordAdapter
import cn.velnevio.shopping.viewmodel.request.RequestWithdrawViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel

import com.blankj.utilcode.util.SpanUtils
import com.zh.jetpackmvvm.ext.util.dp2px
import kotlinx.android.synthetic.main.activity_withdraw_deposit_record.*
import kotlinx.android.synthetic.main.item_withdraw_deposit_record_header.view.*

class WithDrawDepositRecordActivity : BaseActivity<CommonViewModel, ActivityWithdrawDepositRecordBinding>() {
    private lateinit var mAdapter: WithDrawDepositRecordAdapter
    private val requestWithdrawViewModel: RequestWithdrawViewModel by viewModels()
    // Inflated once in init and added to the adapter as a header. The total-money observer writes
    // into its tv_price, so it must exist before that LiveData emits.
    private lateinit var headerView: View

    override fun layoutId(): Int =  R.layout.activity_withdraw_deposit_record

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestWithdrawViewModel)

        // init runs before setData and setEvent because both use the lateinit mAdapter, and
        // setData also uses headerView.
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        setTitle(getString(R.string.txjl))

        mAdapter = WithDrawDepositRecordAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        headerView = LayoutInflater.from(applicationContext)
            .inflate(R.layout.item_withdraw_deposit_record_header, null)
        mAdapter.addHeaderView(headerView)

        swipeRefresh.init {
            request(true)
        }
    }

    private fun setData() {
        requestWithdrawViewModel.withdrawRecordData.observe(this, Observer {
            loadListData(it, mAdapter)
        })

        requestWithdrawViewModel.totalMoneyData.observe(this, Observer {
            // Writes styled text into tv_price: a ¥ sign at 10dp followed by the amount from
            // formatString(it, 2) at 17dp, with each size converted to pixels for this activity.
            SpanUtils.with(headerView.tv_price)
                .append("¥").setFontSize(dp2px(this@WithDrawDepositRecordActivity, 10))
                .append(formatString(it, 2)).setFontSize(dp2px(this@WithDrawDepositRecordActivity, 17))
                .create()
        })
    }

    private fun setEvent() {
        // Load-more requests with false, while pull-to-refresh in init requests with true.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    private fun request(isRefresh: Boolean) {
        requestWithdrawViewModel.withdrawRecord(isRefresh)
    }

    // The message is unused. If the user's pull has already started the spinner, it is left alone;
    // dismissLoading always stops it.
    override fun showLoading(message: String) {
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }
}
