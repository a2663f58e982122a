/*
 * Shows one order's details as a mixed-type list and lets the user act on the order according to
 * its numeric status. `initView` reads the order id, builds the list, registers observers, wires
 * both buttons and then fetches the details. Each detail response rebuilds the list, stores
 * `status` and `confirmTime`, and relabels the buttons; the click handlers read those stored
 * fields. Confirm, cancel and refund responses trigger a fresh fetch, while a delete response
 * closes the screen. An address edit comes back through `onActivityResult`, which patches the
 * first list entry locally instead of fetching again.
 */
package cn.velnevio.shopping.ui.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startLogisticsInfoActivity
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.app.startPayInfoActivity
import cn.velnevio.shopping.app.util.showDialogMessage
import cn.velnevio.shopping.data.model.bean.city.AddressOrderDataBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsAddressBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsInfoBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsProductBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsProductInfoBean
import cn.velnevio.shopping.data.model.bean.order.OrderProductBean
import cn.velnevio.shopping.databinding.ActivityOrderDetailsBinding
import cn.velnevio.shopping.ui.activity.mine.NewAddAddressActivity
import cn.velnevio.shopping.ui.adapter.order.OrderDetailsAdapter
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import cn.velnevio.shopping.viewmodel.request.RequestOrderListViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderDetailsActivity : BaseActivity<BaseViewModel, ActivityOrderDetailsBinding>() {
    /**
     * Filled from the "id" extra; when the extra is absent it stays 0, and that 0 is still sent in
     * every request.
     */
    internal var id = 0
    private val requestCreatedOrderViewModel by viewModels<RequestCreatedOrderViewModel>()
    private val requestOrderListViewModel by viewModels<RequestOrderListViewModel>()
    private lateinit var mAdapter: OrderDetailsAdapter
    /**
     * Stays -1 until the first detail response arrives. A tap on btn_1 before then falls to the
     * else branch (the delete dialog), and a tap on btn_2 does nothing.
     */
    internal var status: Int = -1
    /**
     * Copied from each detail response. btn_2 in status 1 uses it to choose between the settlement
     * screen (null) and the payment screen (non-null).
     */
    internal var confirmTime: String? = null

    companion object {
        /**
         * Request code for the address edit screen. `onActivityResult` acts only when this code
         * comes back together with `RESULT_ADDRESS`.
         */
        val REQUEST_ADDRESS = 11
        val RESULT_ADDRESS = 22
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_details

    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCreatedOrderViewModel)
        addLoadingObserve(requestOrderListViewModel)
        // `init` must run before `setData`, because the detail observer calls `mAdapter.setList`
        // and `mAdapter` is lateinit, assigned in `init`.
        id = intent.getIntExtra("id", 0)
        init()
        setData()
        setEvent()
        request()
    }

    private fun init() {
        setTitle(getString(R.string.order_details))
        mAdapter = OrderDetailsAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).run {
            // Pull-to-refresh is off, so the screen reloads only through `request()`, called here
            // and by the action observers.
            isEnabled = false
        }
    }

    private fun setData() {
        // Builds the list in a fixed order: address, one entry per product, price summary, then
        // order info. An order with 2 items gives 5 entries. The address entry must stay at index
        // 0, because `onActivityResult` casts `data[0]` to `OrderDetailsAddressBean`.
        requestCreatedOrderViewModel.orderDetailData.observe(this) {
            confirmTime =it.confirm_time
            val array = ArrayList<MultiItemEntity>()
            array.add(OrderDetailsAddressBean(it.address_data))
            for (bean: OrderProductBean in it.items) {
                array.add(OrderDetailsProductBean(bean))
            }
            array.add(OrderDetailsProductInfoBean(
                it.coupon_price,it.increase_price,it.price,
                it.item_price,it.send_price,it.preferential_price,it.pay_price,it.coupon_data,it.deduct_price))
            array.add(OrderDetailsInfoBean(it.user_note,it.order_no,it.add_time_time,
                it.payment_name,it.express_name,it.delivery_time))
            // Replaces the whole list, so a reload after an action never duplicates entries.
            mAdapter.setList(array)
            status = it.status
            // Maps status 1–10 to the button captions and the status label. Statuses 5–10 offer
            // only a delete on btn_1 and hide btn_2. Any other value leaves the captions as they
            // were.
            when(it.status){
                1->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.cancel_order_tv)
                    findViewById<TextView>(R.id.btn_2).text = getString(R.string.immediate_payment)
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_payment)
                }
                2->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.address_edit)
                    findViewById<TextView>(R.id.btn_2).text = getString(R.string.application_drawback_tv)
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_paid)
                }
                3->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.check_logistics)
                    findViewById<TextView>(R.id.btn_2).text = getString(R.string.confirm_receipt_tv)
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_shipped)
                }
                4->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.check_logistics)
                    findViewById<TextView>(R.id.btn_2).text = getString(R.string.delete_order_tv)
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_success)
                }
                5->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.delete_order_tv)
                    findViewById<TextView>(R.id.btn_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_cancelled)
                }
                6->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.delete_order_tv)
                    findViewById<TextView>(R.id.btn_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_closed)
                }
                7->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.delete_order_tv)
                    findViewById<TextView>(R.id.btn_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_expired)
                }
                8->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.delete_order_tv)
                    findViewById<TextView>(R.id.btn_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_deleted)
                }
                9->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.delete_order_tv)
                    findViewById<TextView>(R.id.btn_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.order_refunded)
                }
                10->{
                    findViewById<TextView>(R.id.btn_1).text = getString(R.string.delete_order_tv)
                    findViewById<TextView>(R.id.btn_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.Order_refunded_2)
                }
            }
        }
        // The confirm, cancel and refund results only reload the details. The new status then
        // relabels the buttons through the observer above.
        requestOrderListViewModel.affirmOrderData.observe(this){
            request()
        }
        requestOrderListViewModel.canOrderData.observe(this){
            request()
        }
        // A deleted order has nothing left to show, so the screen closes right after the toast.
        requestOrderListViewModel.delOrderData.observe(this){
            toast( "订单删除成功")
            finish()
        }
        requestOrderListViewModel.refundData.observe(this){
            request()
        }
    }

    private fun setEvent() {
        // btn_1 branches on the `status` cached from the last response, not on the caption it
        // shows. The two always agree, because both are set in the same observer call.
        findViewById<TextView>(R.id.btn_1).setOnClickListener {
            when(status){
                1->{
                    showDialogMessage(this,null,getString(R.string.cancel_order),getString(R.string.cancel),getString(R.string.confirm)){
                            dialog, which ->
                        requestUpdateOrder(5,id)//取消
                        dialog.dismiss()
                    }
                }
                // Opens the address editor with type 3, this order's id as "oid" and request 1.
                // The edited address returns as the "addressBean" extra.
                2->{
                    val intent = Intent(this, NewAddAddressActivity::class.java)
                    intent.putExtra("type",3)
                    intent.putExtra("oid",id)
                    intent.putExtra("request",1)
                    startActivityForResult(intent,REQUEST_ADDRESS)
                }
                3->{
                    // Statuses 3 and 4 both open the logistics screen with type 1 and the order id
                    // as a string.
                    startLogisticsInfoActivity(this,1,id.toString())
                }
                4->{
                    startLogisticsInfoActivity(this,1,id.toString())
                }
                // Statuses 5–10 and any unknown status, including the initial -1, share the same
                // confirm-then-delete flow, which sends status 8.
                5,6,7,8,9,10->{
                    showDialogMessage(this,null,getString(R.string.delete_order),getString(R.string.cancel),getString(R.string.confirm)){
                            dialog, which ->
                        requestUpdateOrder(8,id)//删除
                        dialog.dismiss()
                    }
                }
                else->{
                    showDialogMessage(this,null,getString(R.string.delete_order),getString(R.string.cancel),getString(R.string.confirm)){
                            dialog, which ->
                        requestUpdateOrder(8,id)//删除
                        dialog.dismiss()
                    }
                }
            }
        }
        // btn_2 has no branch for statuses 5–10 (the button is hidden then) or for -1, so those
        // taps do nothing.
        findViewById<TextView>(R.id.btn_2).setOnClickListener {
            when(status){
                1->{
                    // A null `confirmTime` opens settlement with the two flags true and false;
                    // otherwise the payment screen opens. The activity finishes in both cases, so
                    // returning does not land on this screen with a stale status.
                    if (confirmTime==null) {
                        startOrderSettlementActivity(this, id,true,false)
                    }else{
                        startPayInfoActivity(this,id)
                    }
                    finish()
                }
                2->{
                    showDialogMessage(this,null,getString(R.string.application_drawback),getString(R.string.cancel),getString(R.string.confirm)){
                            dialog, which ->
                        requestRefund(id)//退款
                        dialog.dismiss()
                    }
                }
                3->{
                    // Confirming receipt sends status 4, which the detail mapping shows as a
                    // successful order once the reload arrives.
                    showDialogMessage(this,null,getString(R.string.confirm_receipt),getString(R.string.cancel),getString(R.string.confirm)){
                            dialog, which ->
                        requestUpdateOrder(4,id)//收货
                        dialog.dismiss()
                    }
                }
                4->{
                    // In status 4, btn_2 deletes the order, the same call btn_1 makes for statuses
                    // 5–10.
                    showDialogMessage(this,null,getString(R.string.delete_order),getString(R.string.cancel),getString(R.string.confirm)){
                            dialog, which ->
                        requestUpdateOrder(8,id)//删除
                        dialog.dismiss()
                    }
                }
            }
        }

    }
 /**
  * Fetches the details for `id`. The result arrives through `orderDetailData`, whose observer
  * rebuilds the whole screen.
  */
 fun request(){
         requestCreatedOrderViewModel.orderDetail(id)
  }
    //修改订单状态
    internal fun requestUpdateOrder(status:Int, orderId:Int) {
        // The `status` parameter shadows the field of the same name; the field is not changed
        // here. The change is seen only after a response reaches one of the observers in `setData`
        // and a reload follows.
        requestOrderListViewModel.updateOrder(status,orderId)
    }
    //退款
    internal fun requestRefund(order_id:Int) {
        // Sends the refund request for the given order. The `refundData` observer then reloads the
        // details.
        requestOrderListViewModel.refund(order_id)
    }

    /**
     * Only `REQUEST_ADDRESS` paired with `RESULT_ADDRESS` is handled. The `!!` throws if that
     * result comes with no intent or no "addressBean" extra. The address is patched in memory and
     * not fetched again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_ADDRESS -> if (resultCode == RESULT_ADDRESS) {
                val addressOrderDataBean = data?.getParcelableExtra<AddressOrderDataBean>("addressBean")!!
                // Copies six address fields into the entry at index 0, then rebinds every row with
                // `notifyDataSetChanged`.
                mAdapter.data.let {
                    (it[0] as OrderDetailsAddressBean).address_data.province_name = addressOrderDataBean.province_name
                    (mAdapter.data[0] as OrderDetailsAddressBean).address_data.city_name = addressOrderDataBean.city_name
                    (mAdapter.data[0] as OrderDetailsAddressBean).address_data.county_name = addressOrderDataBean.county_name
                    (mAdapter.data[0] as OrderDetailsAddressBean).address_data.address = addressOrderDataBean.address
                    (mAdapter.data[0] as OrderDetailsAddressBean).address_data.name = addressOrderDataBean.name
                    (mAdapter.data[0] as OrderDetailsAddressBean).address_data.tel = addressOrderDataBean.tel
                    mAdapter.notifyDataSetChanged()

                }
            }
        }
        // Every result, handled or not, is passed on to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
