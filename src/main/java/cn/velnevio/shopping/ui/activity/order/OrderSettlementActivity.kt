/*
 * Runs the settlement screen for an existing order: it loads the order detail for the "id" extra,
 * fills the adapter with an address row, product rows and a summary row, and shows the payable
 * amount in tv_price. That amount is rebuilt from kept fields (goods total, coupon, add-on price,
 * increase, shipping fee and threshold, balance) whenever the add-on or coupon screen returns a
 * result. The balance toggle then adds or subtracts deductionPrice. Submitting sends an
 * add-purchase request when the add-on row is visible and items are chosen, otherwise a plain
 * settlement; on success either path opens the pay info screen for orderId and finishes.
 */
package cn.velnevio.shopping.ui.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.startPayInfoActivity
import cn.velnevio.shopping.app.startSelectCouponActivityForResult
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import cn.velnevio.shopping.data.model.bean.order.OrderSettlementAddressBean
import cn.velnevio.shopping.data.model.bean.order.OrderSettlementInfoBean
import cn.velnevio.shopping.data.model.bean.order.OrderSettlementProductBean
import cn.velnevio.shopping.data.model.bean.order.OrderWithAdditionalBean
import cn.velnevio.shopping.data.model.param.AddPurchaseParam
import cn.velnevio.shopping.data.model.param.Good
import cn.velnevio.shopping.databinding.ActivityOrderSettlementBinding
import cn.velnevio.shopping.ui.activity.mine.AddressActivity
import cn.velnevio.shopping.ui.adapter.order.OrderSettlementAdapter
import cn.velnevio.shopping.ui.dialog.AddPriceDialog
import cn.velnevio.shopping.viewmodel.request.RequestCouponViewModel
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.toJson
import kotlinx.android.synthetic.main.activity_order_settlement.*

/**
 * 订单结算页面
 */
class OrderSettlementActivity : BaseActivity<BaseViewModel, ActivityOrderSettlementBinding>() {

    // REQUEST serves both the address picker and the add-on screen; onActivityResult tells their
    // results apart by result code (1 or 3), not by request code.
    companion object {//请求码
        const val REQUEST = 2
        const val SELECT_COUPON_REQUEST = 100
    }

    private lateinit var mAdapter: OrderSettlementAdapter
    // Order id from the "id" extra (0 if absent); it drives the detail request, the coupon queries
    // and the add-purchase param, while orderId comes back from the detail response.
    private var intentId = 0
    private val requestCreatedOrderViewModel: RequestCreatedOrderViewModel by viewModels()
    private val requestCouponViewModel: RequestCouponViewModel by viewModels()
    // Kept as parsed from the add-on screen's result and sent back to it as JSON, so a reopened
    // add-on screen starts from the previous choice.
    private var addPriceList = arrayListOf<OrderWithAdditionalBean>()
    private var addPriceData = arrayListOf<OrderSettlementProductBean>()
    // Set to 1 when balance deduction is selected and to null otherwise, just before each submit.
    private var balanceDeduct: Int? = null
    private var addressId = -1
    private var orderId = -1
    private var userNote = ""
    private var couponId: Int? = null
    private var isAddOrder = false
    private var canNum = 0
    // Amount currently shown: goods after coupon, plus add-ons and increase, plus shipping below
    // the threshold, minus the deduction when selected.
    private var price = 0.00
    private var addPrice = 0.00
    private var sendPrice = 0.00
    private var sendFeeLimit = 0.00
    private var totalPrice = 0.00
    // The smaller of the user's balance and the amount before deduction; the toggle adds or
    // subtracts exactly this figure.
    private var deductionPrice = 0.00
    private var userBalances = 0.00
    private var couponPrice = 0.00
    private var increasePrice = 0.00
    // When false, the deduction and coupon taps do nothing; the adapter gets the same flag.
    private var isOperation = true
    private lateinit var addPriceDialog: AddPriceDialog
    // Rows built from the last order detail; an add-on result resets the adapter to these before
    // inserting add-on rows, so repeated returns don't stack rows.
    private lateinit var data: ArrayList<MultiItemEntity>
    // -1 means no coupon chosen; passed to the coupon screen and read back from its result.
    private var couponPosition = -1

    override fun layoutId(): Int = R.layout.activity_order_settlement

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCreatedOrderViewModel)
        intentId = intent.getIntExtra("id", 0)
        init()
        setData()
        setEvent()
        request()
        // Only flags whether any coupon is available; the chosen coupon's price arrives through
        // onActivityResult.
        requestCouponViewModel.orderAvailableCoupon(intentId)
    }

    private fun init() {
        setTitle(getString(R.string.order_settlement))

        mDatabind.click = ProxyClick()
        addPriceDialog = AddPriceDialog(this)

        mAdapter = OrderSettlementAdapter()
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.adapter = mAdapter
        swipeRefresh.isEnabled = false

        isAddOrder = intent.getBooleanExtra("isAddOrder", false)

        isOperation = intent.getBooleanExtra("isOperation", true)

        mAdapter.isOperation = isOperation


        // The add-on row is hidden in add-order mode; setData may show it again once the detail
        // arrives.
        rl_add_price.visibility = if (isAddOrder) GONE else VISIBLE

    }

    private fun setData() {
        requestCreatedOrderViewModel.orderDetailData.observe(this) { it ->
            if (it.confirm_time == null) {
                isAddOrder = false
                isOperation = true
                mAdapter.isOperation = isOperation
                rl_add_price.visibility = if (isAddOrder) GONE else VISIBLE
            }
            addressId = it.address_data.address_id
            orderId = it.id
            val list = arrayListOf<MultiItemEntity>()
            list.add(OrderSettlementAddressBean(it.address_data))
            it.items.forEach {
                list.add(OrderSettlementProductBean(it))
            }
            userBalances = it.user_balance
            sendPrice = it.send_price
            sendFeeLimit = it.send_fee_limit

            totalPrice = it.price

            // Editable orders start with the deduction selected; read-only orders show it selected
            // only if the server already deducted something.
            if (isOperation) {
                mAdapter.isSelectDeduction = true
            } else {
                mAdapter.isSelectDeduction = it.deduct_price > 0
            }

            // The order's coupon and increase amount are kept in fields so later recomputes use
            // them too.
            couponPrice = it.coupon_data?.off ?: 0.0
            increasePrice = it.increase_price
            // The coupon is clamped so the amount never drops below zero. The free-shipping
            // threshold is checked against the goods price before the coupon, as the coupon and
            // add-on recomputes do. Example: price 100, coupon 20, increase 0, send fee 10,
            // threshold 99 gives 80 with no fee, as 100 reaches 99. With a balance of 50 the
            // deduction is 50 and 30 is shown.
            price = if (it.price - couponPrice < 0) 0.0 else (it.price - couponPrice)
            price += it.increase_price
            price = if (it.price >= sendFeeLimit) price else (price + it.send_price)
            deductionPrice = if (price > it.user_balance) {
                it.user_balance
            } else {
                price
            }

            // Read-only orders show the server's deduct_price instead of the computed one; copying
            // it back keeps the toggle and the subtraction below using the shown figure.
            mAdapter.deductionPrice = if (isOperation) {
                deductionPrice
            } else {
                it.deduct_price
            }
            deductionPrice = mAdapter.deductionPrice

            // The summary row stays last; add-on rows are later inserted just before it.
            list.add(
                OrderSettlementInfoBean(
                    it.price,
                    it.yeji,
                    it.except_send_fee_price,
                    it.item_price,
                    it.send_price,
                    it.preferential_price,
                )
            )
            canNum = it.can_add_purchase_number
            mAdapter.setList(list)
            data = list

            if (mAdapter.isSelectDeduction) {
                price -= deductionPrice
            }

            tv_price.text = "¥${price.formatString(2)}"

            // No add-on item is chosen yet when the detail loads, so the second count starts at
            // zero.
            tv_add_price.text =
                getString(R.string.can_add_price, canNum.toString(), "0")

            if (!isAddOrder) {
                // Outside add-order mode the row hides when either the remaining add-on count or
                // the add-on limit is zero.
                rl_add_price.visibility =
                    if (it.can_add_purchase_number == 0 || it.add_purchase_limit == 0) GONE else VISIBLE

            }
        }
        // Both submit paths end the same way: open payment for this order and close the screen.
        requestCreatedOrderViewModel.addPurchaseData.observe(this) {
            startPayInfoActivity(this, orderId)
            finish()
        }
        requestCreatedOrderViewModel.settlementData.observe(this) {
            startPayInfoActivity(this, orderId)
            finish()
        }
        requestCouponViewModel.orderAvailableCouponData.observe(this) {
            // The adapter is redrawn in full because isCoupon changes how its rows render.
            mAdapter.isCoupon = it.available.size > 0
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun setEvent() {
        mAdapter.setOnItemChildClickListener { adapter, view, i ->

            when (view.id) {
                R.id.img_deduction_price -> {
                    if (isOperation) {
                        // Flipping moves the shown amount by deductionPrice; with 30 shown after a
                        // deduction of 50, turning it off shows 80.
                        mAdapter.isSelectDeduction = !mAdapter.isSelectDeduction
                        mAdapter.notifyDataSetChanged()
                        if (mAdapter.isSelectDeduction) {
                            price -= deductionPrice
                        } else {
                            price += deductionPrice
                        }
                        tv_price.text = "¥${price.formatString(2)}"

                    }
                }
                R.id.ll_select_coupon -> {
                    if (isOperation) {
                        startSelectCouponActivityForResult(this,intentId,couponPosition)
                    }
                }
                R.id.btn_address -> {
                    val intent = Intent(this, AddressActivity::class.java)
                    // Type 1 is passed to the address screen, which returns its pick with result
                    // code 1.
                    intent.putExtra("type", 1)
                    startActivityForResult(intent, REQUEST)
                }
                else -> {}
            }
        }
        // Index 0 opens the add-on screen, index 1 settles without add-ons; the dialog closes
        // after any button.
        addPriceDialog.btnListener { index ->
            when (index) {
                0 -> ProxyClick().addPrice()
                1 -> {//确认提交
                    requestSettlement()
                }
                else -> {}
            }
            addPriceDialog.dismiss()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 1 carries the chosen address; the address row is always index 0 because setData
        // adds it first.
        if (resultCode == 1) {
            val address = data!!.getParcelableExtra<AddressBean>("address")
            val addressBean = mAdapter.data[0] as OrderSettlementAddressBean
            addressBean.address_data = address!!
            mAdapter.notifyDataSetChanged()
            addressId = address.id
        }
        // Code 3 carries the add-on selection as two JSON lists and its total price.
        if (resultCode == 3) {
            addPriceList = GsonUtils.fromJson(
                data?.getStringExtra("addPriceList"),
                object : TypeToken<ArrayList<OrderWithAdditionalBean>>() {}.type
            )
            addPriceData = GsonUtils.fromJson(
                data?.getStringExtra("addPriceData"),
                object : TypeToken<ArrayList<OrderSettlementProductBean>>() {}.type
            )
            addPrice = data?.getDoubleExtra("price", addPrice)!!
            mAdapter.addPrice = addPrice
            mAdapter.setList(this.data)
            // With rows [address, p1, p2, summary], lastIndex is 3, so the add-on rows go in at 3
            // and the summary moves after them.
            mAdapter.addData(mAdapter.data.lastIndex, addPriceData)
            // Same formula as setData, but the shipping threshold counts add-ons: total 80, add-on
            // 30, coupon 0, threshold 99 gives 110 with no fee, since 110 reaches 99.
            var price = if (totalPrice - couponPrice < 0) {
                0.0
            } else {
                totalPrice - couponPrice
            } + addPrice + increasePrice
            price = if (totalPrice + addPrice >= sendFeeLimit) price else (price + sendPrice)
            deductionPrice = if (price > userBalances) {
                userBalances
            } else {
                price
            }
            mAdapter.deductionPrice = deductionPrice
            mAdapter.notifyDataSetChanged()

            if (mAdapter.isSelectDeduction) {
                price -= deductionPrice
            }
            this.price = price
            tv_price.text = "¥${price.formatString(2)}"

            // Sums the stock of every spec across the chosen add-on items to show as the chosen
            // count next to canNum.
            var num = 0
            addPriceData.forEach { item ->
                item.orderProductBean.spec.forEach {
                    num += it.stock
                }
            }
            tv_add_price.text =
                getString(R.string.can_add_price, canNum.toString(), num.toString())
        }
        // Code 200 is the coupon result; a position of -1 clears the coupon, so the amount is
        // rebuilt without it.
        if (resultCode == 200) {
            couponId = data?.getIntExtra("couponId", 0)
            couponPrice = data?.getDoubleExtra("price",0.00)!!
            couponPosition = data.getIntExtra("position",-1)
            if (couponPosition == -1) {
                couponId = null
                couponPrice = 0.00
            }

            var price = if (totalPrice - couponPrice < 0) {
                0.0
            } else {
                totalPrice - couponPrice
            } + addPrice + increasePrice
            // The threshold again uses goods plus add-ons, not the amount after the coupon.
            price = if (totalPrice + addPrice >= sendFeeLimit) price else (price + sendPrice)
            deductionPrice = if (price > userBalances) {
                userBalances
            } else {
                price
            }
            mAdapter.deductionPrice = deductionPrice
            if (mAdapter.isSelectDeduction) {
                price -= deductionPrice
            }
            this.price = price
            tv_price.text = "¥${price.formatString(2)}"

            mAdapter.couponPrice = couponPrice

            mAdapter.notifyDataSetChanged()
        }

    }

    fun request() {
        // Starts the load that the orderDetailData observer turns into rows and prices.
        requestCreatedOrderViewModel.orderDetail(intentId)
    }

    /**
     * 追加支付
     */
    fun requestSubmitOrder() {
        // The user's note is read from the adapter at submit time, not kept as it is typed.
        userNote = mAdapter.suggest
        val list = arrayListOf<Good>()
        addPriceData.forEach {
            // Each add-on item is sent with its product id and the specs chosen on the add-on
            // screen.
            list.add(Good(it.orderProductBean.id, it.orderProductBean.spec))
        }
        balanceDeduct  =
            if (mAdapter.isSelectDeduction) 1 else null

        // The add-purchase param carries the order id as text, plus the same balance flag as the
        // submit call.
        val addPurchaseParam = AddPurchaseParam(list, "${intentId}",balanceDeduct)
        requestCreatedOrderViewModel.submitOrder(
            addPurchaseParam,
            orderId,
            addressId,
            userNote,
            couponId,
            appViewModel.timeSpan.value,balanceDeduct
        )
    }

    /**
     * 结算
     */
    fun requestSettlement() {
        // A plain settlement sends no add-on items; coupon, address, note and balance flag come
        // from the current screen state.
        userNote = mAdapter.suggest
        balanceDeduct =
            if (mAdapter.isSelectDeduction) 1 else null
        requestCreatedOrderViewModel.settlement(
            orderId,
            addressId,
            userNote,
            couponId,
            appViewModel.timeSpan.value,balanceDeduct
        )
    }
    /**
     * 页面事件
     */
    inner class ProxyClick {

        fun addPrice() {//追加支付
            // Passes the remaining count, the earlier selection and its price so the add-on screen
            // can restore them.
            val intent = Intent(this@OrderSettlementActivity, OrderWithAdditionalActivity::class.java)
            intent.putExtra("canNum", canNum)
            intent.putExtra("addPriceList", addPriceList.toJson())
            intent.putExtra("price", addPrice)
            startActivityForResult(intent, REQUEST)
        }

        fun submit() {//提交
            // The row's visibility decides the path: with it showing and nothing chosen, the
            // dialog asks whether to add items or settle as is.
            if (rl_add_price.visibility == VISIBLE) {//追加支付
                if (addPriceData.size > 0) {
                    requestSubmitOrder()
                } else {
                    addPriceDialog.show()
                }
            } else {//结算
                requestSettlement()
            }
        }
    }
}
