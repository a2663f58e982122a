/*
 * Lets the user pick one coupon for an order and hands the choice back to the calling screen. The
 * order id and any earlier selection come from the launching intent, and RequestCouponViewModel
 * loads the order's coupons on start and on pull-to-refresh. Available coupons are listed first
 * and unavailable ones after, each flagged so only available rows can be tapped. The adapter's
 * selectPosition holds the single choice, which the confirm button turns into result extras before
 * finishing.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.databinding.ActivitySelectCouponBinding
import cn.velnevio.shopping.ui.adapter.vip.SelectCouponAdapter
import cn.velnevio.shopping.viewmodel.request.RequestCouponViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class SelectCouponActivity : BaseActivity<BaseViewModel, ActivitySelectCouponBinding>() {

    private val requestCouponViewModel: RequestCouponViewModel by viewModels()
    private lateinit var mAdapter: SelectCouponAdapter
    private var orderId: Int = 0
    /**
     * Index into the adapter's combined list that the caller passed back from an earlier pick; -1
     * means nothing selected.
     */
    private var selectPosition = -1

    override fun layoutId() = R.layout.activity_select_coupon

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCouponViewModel)
        init()
        setData()
        setEvent()

        // Must run after init(), which reads orderId from the intent and creates mAdapter that the
        // observer and click listener use.
        requestCouponViewModel.orderAvailableCoupon(orderId)
    }

    private fun init() {
        setTitle(getString(R.string.select_coupons))
        // A missing extra gives 0, and that id is still sent in the request.
        orderId = intent.getIntExtra("orderId", 0)
        selectPosition = intent.getIntExtra("position", -1)
        mAdapter = SelectCouponAdapter()
        // Applied before any data arrives, so it only lands on the same coupon if the list comes
        // back in the same order.
        mAdapter.selectPosition = selectPosition
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            requestCouponViewModel.orderAvailableCoupon(orderId)
        }
    }

    private fun setData() {
        requestCouponViewModel.orderAvailableCouponData.observe(this) {
            // The click handler reads these flags to ignore taps on coupons that cannot be used.
            for (bean in it.available) {
                bean.isAvailable = true
            }
            for (bean in it.unavailable) {
                bean.isAvailable = false
            }

            // setList replaces and addData appends, so available coupons hold the lowest indices.
            // With 3 available and 2 unavailable, positions 3 and 4 are unavailable and taps on
            // them do nothing.
            mAdapter.setList(it.available)
            mAdapter.addData(it.unavailable)
        }
    }

    private fun setEvent() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].isAvailable) {
                // Tapping the selected coupon again clears the choice, so at most one coupon is
                // ever selected.
                if (mAdapter.selectPosition == position) {
                    mAdapter.selectPosition = -1
                } else {
                    mAdapter.selectPosition = position
                }

                // The whole list is redrawn so the previously selected row also loses its mark.
                mAdapter.notifyDataSetChanged()
            }
        }

        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            val intent = Intent()
            // No selection returns couponId -1 and price 0.0, so the caller applies no discount.
            if (mAdapter.selectPosition == -1) {
                intent.putExtra("couponId", -1)
                intent.putExtra("price", 0.0)
                intent.putExtra("position", -1)
            } else {
                intent.putExtra("couponId", mAdapter.data[mAdapter.selectPosition].id)
                intent.putExtra("price", mAdapter.data[mAdapter.selectPosition].off)
                intent.putExtra("position", mAdapter.selectPosition)
            }
            // The result code is 200 in both branches, so the caller tells "no coupon" apart by
            // couponId -1.
            setResult(SELECT_COUPON_RESULT, intent)
            finish()
        }
    }

    override fun showLoading(message: String) {
        // A pull gesture has already shown the spinner, so it is only switched on when not yet
        // visible.
        if (!findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    override fun dismissLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    companion object {
        const val SELECT_COUPON_RESULT = 200
    }
}
