/*
 * Shows a shipment's tracking list under a header that holds the tracking number, carrier name and
 * status. It reads an id and a type from the launching intent. It asks the request view model for
 * return-shipment info when type is 0, or for outgoing shipment detail when type is 1. When
 * logisticsData emits, it fills the header and the adapter. Pull-to-refresh repeats the same
 * request, and the loading callbacks drive the refresh spinner.
 */
package cn.velnevio.shopping.ui.activity.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.databinding.ActivityLogisticsInfoBinding
import cn.velnevio.shopping.ui.adapter.order.LogisticsInfoAdapter
import cn.velnevio.shopping.viewmodel.request.RequestLogisticsInfoViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_logistics_info.*

class LogisticsInfoActivity : BaseActivity<BaseViewModel, ActivityLogisticsInfoBinding>() {
    private val requestLogisticsInfoViewModel: RequestLogisticsInfoViewModel by viewModels()
    private var id: String = ""
    private var type: Int = 0
    private lateinit var mAdapter: LogisticsInfoAdapter
    private lateinit var headerView: View

    override fun layoutId(): Int = R.layout.activity_logistics_info

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLogisticsInfoViewModel)
        init()
        setData()
        setEvent()
    }

    private fun init() {
        setTitle(getString(R.string.wlxx))
        // The "id" extra must be present, because the !! throws when it is missing.
        id = intent.getStringExtra("id")!!
        // A missing "type" keeps the default 0, which selects the return-shipment request.
        type = intent.getIntExtra("type", type)
        mAdapter = LogisticsInfoAdapter()
        headerView = LayoutInflater.from(this)
            .inflate(R.layout.item_logistics_info_header, null)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The header is added only once, and each later emission only rewrites its text views in
        // place.
        mAdapter.addHeaderView(headerView)

        request()
        swipeRefresh.init {
            request()
        }
    }

    private fun setData() {
        requestLogisticsInfoViewModel.logisticsData.observe(this, Observer { data ->
            headerView.findViewById<TextView>(R.id.tv_logistics_no).text = data.express_number
            headerView.findViewById<TextView>(R.id.tv_expTextName).text = data.expTextName
            headerView.findViewById<TextView>(R.id.tv_logistics_status).text = data.status
            // The adapter gets the same status string as the header before its list is replaced.
            mAdapter.setStatus(data.status)
            mAdapter.setList(data.data)
        })
    }

    private fun request() {
        // Any other type sends no request, so neither loading nor refreshing loads data.
        when (type) {
            0 -> requestReDeliveryInfo()
            1 -> requestSendDetail()
        }
    }

    /**
     * 请求 退货物流信息
     */
    private fun requestReDeliveryInfo() {
        requestLogisticsInfoViewModel.reDeliveryInfo(id)
    }

    /**
     * 请求 物流信息
     */
    private fun requestSendDetail() {
        requestLogisticsInfoViewModel.sendDetail(id)
    }

    override fun showLoading(message: String) {
        // Leaves the spinner alone when a pull gesture has already started it.
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        // Clears the spinner whether a pull or showLoading started it.
        swipeRefresh.isRefreshing = false
    }

    private fun setEvent() {

    }
}
