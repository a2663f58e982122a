/*
 * Lists coupons for one status in a paged list. Status -1 shows claimable coupons and a claim
 * button, and any other value shows the user's own coupons with that status. The status lives in
 * the fragment arguments and is read again on every use. Pressing the claim button sets a one-shot
 * flag, so the next loading display uses the base dialog instead of the swipe spinner. When the
 * claim result arrives, the button is disabled and the list is reloaded from the start.
 */
package cn.velnevio.shopping.ui.fragment.vip

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.databinding.FragmentMyCouponBinding
import cn.velnevio.shopping.ui.adapter.vip.MyCouponAdapter
import cn.velnevio.shopping.viewmodel.request.RequestCouponViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import android.os.Bundle

/**
 * @description: 我的优惠券
 */
class MyCouponFragment() : BaseFragment<BaseViewModel, FragmentMyCouponBinding>() {

    // 优惠券状态，-1：可领取; kept in the arguments, which a page the system recreates gets back
    constructor(status: Int) : this() {
        // Storing the status in the arguments lets the no-argument constructor rebuild the page
        // with the same status.
        arguments = bundleOf("status" to status)
    }

    /**
     * requireArguments throws if the fragment was created without arguments, for example through
     * the no-argument constructor alone.
     */
    private val status get() = requireArguments().getInt("status")

    // 优惠卷
    private val requestCouponViewModel: RequestCouponViewModel by viewModels()

    // 优惠卷Adapter
    private lateinit var mAdapter: MyCouponAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_my_coupon
    }

    // 是否用加载dialog代替下拉刷新
    private var isRefreshDialog = false

    // show loading
    override fun showLoading(message: String) {
        // The flag is cleared on first use, so only the claim request gets the dialog. Later list
        // loads fall back to the spinner.
        if (isRefreshDialog) {
            isRefreshDialog = false
            super.showLoading(message)
        } else {
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    override fun dismissLoading() {
        // Both indicators are cleared because the fragment does not record which one is currently
        // showing.
        super.dismissLoading()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCouponViewModel)
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        mAdapter = MyCouponAdapter(status)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = mAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { request(true) }
        // The claim button only makes sense for the claimable list, so it is hidden for every
        // other status.
        requireView().findViewById<TextView>(R.id.btn_coupon).visibility = if (status == -1) View.VISIBLE else View.GONE
    }

    private fun setData() {
        requestCouponViewModel.availableCouponData.observe(this@MyCouponFragment) {
            loadListData(it, mAdapter)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener({ request(false) })
        // After a claim, the button is switched off and the list is refreshed from the first page
        // to drop the claimed coupons.
        requestCouponViewModel.getCouponData.observe(this@MyCouponFragment) {
            requireView().findViewById<TextView>(R.id.btn_coupon).isEnabled = false
            request(true)
        }
    }

    private fun setEvent() {
        requireView().findViewById<TextView>(R.id.btn_coupon).setOnClickListener {
            // An empty list means there is nothing to claim. The user gets a toast instead, and no
            // request or dialog is made.
            if (mAdapter.data.size > 0) {
                isRefreshDialog = true
                requestCouponViewModel.getCoupon(spanTime = appViewModel.timeSpan.value)
            } else {
                "没有可领取的优惠券".toast()
            }
        }
    }

    private fun request(isRefresh: Boolean) {
        // For example, status -1 goes to availableCouponList, while status 2 goes to
        // userCouponList along with that 2.
        if (status == -1) {
            requestCouponViewModel.availableCouponList(isRefresh)
        } else {
            requestCouponViewModel.userCouponList(
                isRefresh,
                status
            )
        }
    }

}
