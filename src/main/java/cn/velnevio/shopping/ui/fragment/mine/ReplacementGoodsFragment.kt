/*
 * Shows a paged list of replacement-shipment records, with pull-to-refresh and load-more. initView
 * wires loading, builds the list, subscribes to reDeliveryListData and attaches the listeners,
 * then asks for the first page. The first load and pull-to-refresh call request(true), and
 * load-more calls request(false). Each result is passed through loadListData into the adapter. The
 * swipe spinner is the only loading indicator. Tapping a row's logistics button opens the
 * logistics screen for that row's id.
 */
package cn.velnevio.shopping.ui.fragment.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startLogisticsInfoActivity
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.databinding.FragmentReplacementGoodsBinding
import cn.velnevio.shopping.ui.adapter.order.AfterSaleManagementAdapter
import cn.velnevio.shopping.viewmodel.request.RequestReplacementGoodsViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @description: 补发货物
 */
class ReplacementGoodsFragment : BaseFragment<BaseViewModel, FragmentReplacementGoodsBinding>() {

    // 补发货物请求
    private val requestReplacementGoodsViewModel: RequestReplacementGoodsViewModel by viewModels()

    // 补发货物Adapter
    private lateinit var mAdapter: AfterSaleManagementAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_replacement_goods
    }

    override fun showLoading(message: String) {
        // Returns early when the spinner is already showing, as it is when the user's own pull
        // started the refresh.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
    }

    override fun dismissLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestReplacementGoodsViewModel)
        // Order matters: mAdapter is lateinit and is created in init, so setData and setEvent must
        // run after it or they would throw on first access.
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        mAdapter = AfterSaleManagementAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        // Pulling down reloads the list in the same way as the first load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { request(true) }
    }

    private fun setData() {
        requestReplacementGoodsViewModel.reDeliveryListData.observe(viewLifecycleOwner) {
            loadListData(it, mAdapter)
        }
    }

    private fun setEvent() {
        // Reaching the end of the list requests the next page with isRefresh false.
        mAdapter.loadMoreModule.setOnLoadMoreListener({ request(false) })
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                // The position indexes mAdapter.data, so the id passed on is the one of the tapped
                // row.
                R.id.tv_logistics_information -> {
                    //查看物流信息
                    startLogisticsInfoActivity(mActivity, 0, mAdapter.data[position].id)
                }
            }
        }
    }

    /**
     * The flag is true for the first load and pull-to-refresh, and false for load-more.
     */
    private fun request(isRefresh: Boolean) {
        requestReplacementGoodsViewModel.reDeliveryList(isRefresh)
    }

}
