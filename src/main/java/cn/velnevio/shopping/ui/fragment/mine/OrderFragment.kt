/*
 * Shows one list of orders filtered by a status taken from the arguments, loading pages through
 * RequestOrderListViewModel and drawing them with OrderAdapter. Tapping a row's button stores that
 * row's index in position. The code then branches on the row's status to either open another
 * screen or show a confirm dialog that sends an update or refund request. Results come back
 * through the view model's LiveData to observers in setData, which patch or remove the row at that
 * same stored position, so position must still point at the tapped row when the result arrives.
 * isDialog chooses between the base dialog and the pull-to-refresh spinner for the next loading
 * signal, and the visibility hint together with loadPending decides when the first load runs.
 */
package cn.velnevio.shopping.ui.fragment.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startLogisticsInfoActivity
import cn.velnevio.shopping.app.startNewAddAddressActivity
import cn.velnevio.shopping.app.startOrderDetailsActivity
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.app.startPayInfoActivity
import cn.velnevio.shopping.app.util.showDialogMessage
import cn.velnevio.shopping.data.model.bean.order.OrderBean
import cn.velnevio.shopping.databinding.FragmentOrderBinding
import cn.velnevio.shopping.ui.adapter.order.OrderAdapter
import cn.velnevio.shopping.viewmodel.request.RequestOrderListViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Its own view model type is BaseViewModel; every request goes through requestOrderListViewModel
 * instead.
 */
class OrderFragment : BaseFragment<BaseViewModel, FragmentOrderBinding>() {

    /**
     * Created through viewModels(), so each page instance keeps its own list state.
     */
    private val requestOrderListViewModel: RequestOrderListViewModel by viewModels()

    companion object {
        // Stores status under the key "status". init reads it back with arguments!!, so a fragment
        // built without this factory fails there.
        fun newInstance(status: Int): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle(1)
            bundle.putInt("status",status)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Stays at -1 until init reads the argument. After that it is passed on every orderIndex call.
     */
    private var status = -1

    /**
     * Defaults to true, so a fragment that never receives setUserVisibleHint loads straight away
     * in initView.
     */
    private var isVisibleToUser = true

    /** Set when initView skipped the first load because the page was hidden. */
    private var loadPending = false

    /**
     * Index of the row last tapped. The click listener sets it, and the dialog callbacks and
     * result observers read it. The starting -1 matches no row.
     */
    var position: Int = -1

    override fun layoutId(): Int = R.layout.fragment_order

    override fun initView(savedInstanceState: Bundle?) {

        addLoadingObserve(requestOrderListViewModel)
        // init creates the lateinit mAdapter, which setData and setEvent both use, so it has to
        // run before them.
        init()
        setData()
        setEvent()
        // A fragment marked invisible before initView defers its first load until it is shown.
        if (isVisibleToUser)
            request(true)
        else
            loadPending = true
    }


    private lateinit var mAdapter: OrderAdapter

    private fun init() {
        status = arguments!!.getInt("status")
        mAdapter = OrderAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
        // Pulling to refresh calls request(true), the same call the first load makes, whereas
        // load-more passes false.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init({
            request(true)
        })
    }

    private fun setData() {
        // Each page result goes to loadListData together with the adapter. All observers here use
        // this fragment as lifecycle owner.
        requestOrderListViewModel.orderIndexData.observe(this, Observer {
            loadListData(it, mAdapter)
        })
        // Rather than reloading, this changes only the row at position to status 4 with its
        // matching status_name.
        requestOrderListViewModel.affirmOrderData.observe(this, Observer {
            (mAdapter.data[position] as OrderBean).status = 4
            (mAdapter.data[position] as OrderBean).status_name = "已完成"
            // Redraws the whole list so the changed row's buttons follow its new status.
            mAdapter.notifyDataSetChanged()
        })
        // Drops the row at position, and later rows shift up. For example, removing index 2 of 5
        // rows leaves 4, with the old index 3 now at index 2.
        requestOrderListViewModel.canOrderData.observe(this, Observer {
            mAdapter.removeAt(position)
            mAdapter.notifyDataSetChanged()
        })
        requestOrderListViewModel.delOrderData.observe(this, Observer {
            mAdapter.removeAt(position)
            mAdapter.notifyDataSetChanged()
        })
        // Marks the row at position as status 9 locally, the same way the status 4 case above
        // works.
        requestOrderListViewModel.refundData.observe(this, Observer {
            (mAdapter.data[position] as OrderBean).status = 9
            (mAdapter.data[position] as OrderBean).status_name = "退款中"
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun setEvent() {
        // The lambda's position parameter shadows the field, so this.position is needed to store
        // it for the observers.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            this.position = position
            when (view.id) {
                R.id.btn_order_detail -> {
                    startOrderDetailsActivity(mActivity, (mAdapter.data[position] as OrderBean).id)
                }

                R.id.btn_1 -> {
                    // The first button's action depends on the row's current status.
                    when ((mAdapter.data[position] as OrderBean).status) {
                        1 -> {
                            val cancelText = getString(R.string.cancel)
                            val confirmText = getString(R.string.confirm)
                            val message = getString(R.string.cancel_order)
                            // On confirm, sends status 5 for this order.
                            showDialogMessage(
                                mActivity,
                                message = message,
                                cancelText = cancelText,
                                confirmText = confirmText,
                                confirmEvent = { dialog, which ->
                                    requestUpdateOrder(5, (mAdapter.data[position] as OrderBean).id)
                                    dialog.dismiss()
                                }
                            )
                        }
                        2 -> {
                            // Opens the address screen with type 3 and this order's id.
                            startNewAddAddressActivity(
                                mActivity,
                                type = 3,
                                oid = (mAdapter.data[position] as OrderBean).id
                            )
                        }
                        3 -> {
                            // Statuses 3 and 4 open the same logistics screen with type 1 and the
                            // id as a string.
                            startLogisticsInfoActivity(
                                mActivity,
                                type = 1,
                                id = (mAdapter.data[position] as OrderBean).id.toString()
                            )
                        }
                        4 -> {
                            startLogisticsInfoActivity(
                                mActivity,
                                type = 1,
                                id = (mAdapter.data[position] as OrderBean).id.toString()
                            )
                        }
                        // Statuses 5 to 10, and through else any other value, all show the same
                        // delete dialog, which sends status 8.
                        5, 6, 7, 8, 9, 10 -> {
                            val cancelText = getString(R.string.cancel)
                            val confirmText = getString(R.string.confirm)
                            val message = getString(R.string.delete_order)
                            showDialogMessage(
                                mActivity,
                                message = message,
                                cancelText = cancelText,
                                confirmText = confirmText,
                                confirmEvent = { dialog, which ->
                                    requestUpdateOrder(8, (mAdapter.data[position] as OrderBean).id)
                                    dialog.dismiss()
                                }
                            )
                        }
                        else -> {
                            val cancelText = getString(R.string.cancel)
                            val confirmText = getString(R.string.confirm)
                            val message = getString(R.string.delete_order)
                            showDialogMessage(
                                mActivity,
                                message = message,
                                cancelText = cancelText,
                                confirmText = confirmText,
                                confirmEvent = { dialog, which ->
                                    requestUpdateOrder(8, (mAdapter.data[position] as OrderBean).id)
                                    dialog.dismiss()
                                }
                            )
                        }
                    }
                }
                R.id.btn_2 -> {
                    // This branch has no else, so the second button does nothing for statuses
                    // outside 1 to 4.
                    when ((mAdapter.data[position] as OrderBean).status) {
                        1 -> {
                            // A null confirm_time opens the settlement screen with flags true and
                            // false. Otherwise the pay info screen opens for the same id.
                            if ((mAdapter.data[position] as OrderBean).confirm_time == null) {
                                startOrderSettlementActivity(
                                    mActivity,
                                    (mAdapter.data[position] as OrderBean).id,
                                    true,
                                    false
                                )
                            } else {
                                startPayInfoActivity(mActivity, (mAdapter.data[position] as OrderBean).id)
                            }

                        }
                        2 -> {
                            val cancelText = getString(R.string.cancel)
                            val confirmText = getString(R.string.confirm)
                            val message = getString(R.string.application_drawback)
                            // Confirming here goes through requestRefund, not requestUpdateOrder.
                            showDialogMessage(
                                mActivity,
                                message = message,
                                cancelText = cancelText,
                                confirmText = confirmText,
                                confirmEvent = { dialog, which ->
                                    requestRefund((mAdapter.data[position] as OrderBean).id)
                                    dialog.dismiss()
                                }
                            )
                        }
                        3 -> {
                            val cancelText = getString(R.string.cancel)
                            val confirmText = getString(R.string.confirm)
                            val message = getString(R.string.confirm_receipt)
                            // On confirm, sends status 4 for this order.
                            showDialogMessage(
                                mActivity,
                                message = message,
                                cancelText = cancelText,
                                confirmText = confirmText,
                                confirmEvent = { dialog, which ->
                                    requestUpdateOrder(4, (mAdapter.data[position] as OrderBean).id)
                                    dialog.dismiss()
                                }
                            )
                        }
                        4 -> {
                            val cancelText = getString(R.string.cancel)
                            val confirmText = getString(R.string.confirm)
                            val message = getString(R.string.delete_order)
                            // On confirm, sends status 8, the same request as the first button's
                            // delete case.
                            showDialogMessage(
                                mActivity,
                                message = message,
                                cancelText = cancelText,
                                confirmText = confirmText,
                                confirmEvent = { dialog, which ->
                                    requestUpdateOrder(8, (mAdapter.data[position] as OrderBean).id)
                                    dialog.dismiss()
                                }
                            )
                        }
                    }
                }
            }
        }
        // Next page: request(false) with the same status filter.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }


    /**
     * Every list load, whether refresh, first load or next page, carries this fragment's status
     * filter.
     */
    fun request(isRefresh: Boolean) {
        requestOrderListViewModel.orderIndex(isRefresh, status)
    }

    /**
     * True only from an update or refund request until the next showLoading. List loads leave it
     * false.
     */
    private var isDialog = false

    /**
     * 修改状态
     *
     * @param status 4已完成  5 取消订单 8 删除订单
     * @param order_id
     */
    fun requestUpdateOrder(status: Int, order_id: Int) {
        // Set before the call, so the loading signal raised by that call shows the dialog and not
        // the spinner.
        isDialog = true
        requestOrderListViewModel.updateOrder(status, order_id)
    }
    fun requestRefund(order_id: Int) {
        // Same flag handling as requestUpdateOrder, so a refund also shows the dialog.
        isDialog = true
        requestOrderListViewModel.refund(order_id)
    }

    /**
     * Stores the hint for the check in initView, and runs a first load that initView deferred.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stored on every call, so initView reads the latest hint whenever it runs.
        this.isVisibleToUser = isVisibleToUser
        // loadPending is true only if initView already ran while hidden. A hint that arrives
        // before initView therefore never starts a second load.
        if (isVisibleToUser && loadPending) {
            loadPending = false
            request(true)
        }
    }

    override fun showLoading(message: String) {
        // The flag is used up once and reset, so later list loads go back to the spinner.
        if (isDialog){
            isDialog = false
            super.showLoading(message)
        }else {
            // If the user already pulled to refresh, the spinner is on and is left as it is.
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
                return
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    override fun dismissLoading() {
        // Clears both the dialog and the spinner, since it cannot tell which of the two was shown.
        super.dismissLoading()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
