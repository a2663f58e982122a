/*
 * Runs an order's checkout flow: creating the order, loading its details and add-on goods,
 * submitting or settling it, fetching payment data, and confirming a zero-amount payment. Each
 * method starts one network call through the base view model's request helpers and puts the
 * success result into its own LiveData field for the screen to observe. Errors only raise a toast.
 * Submit and settlement share the same signing step, built from the cached logged-in user and the
 * device clock shifted by a caller-supplied offset.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.util.StringMD5Util
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.mine.WeChatBean
import cn.velnevio.shopping.data.model.bean.order.AddPurchaseBean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsBean
import cn.velnevio.shopping.data.model.bean.order.OrderWithAdditionalBean
import cn.velnevio.shopping.data.model.bean.order.PayOrderBean
import cn.velnevio.shopping.data.model.bean.order.SettlementParam
import cn.velnevio.shopping.data.model.param.AddPurchaseParam
import cn.velnevio.shopping.data.model.param.CreateOrderParam
import cn.velnevio.shopping.data.repository.request.httpRequestCoroutine

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request
import com.zh.jetpackmvvm.ext.requestNoCheck
import com.zh.jetpackmvvm.ext.util.toJson
import com.zh.jetpackmvvm.util.LogUtils

class RequestCreatedOrderViewModel : BaseViewModel() {

    /**
     * Each field below is set only by the method whose call it reports; settlementData and
     * payZeroData are only ever set to true, so observers never see false from this class.
     */
    val createOrderData = MutableLiveData<CreatedOrderBean>()
    val orderDetailData = MutableLiveData<OrderDetailsBean>()
    val addGoodsData = MutableLiveData<ArrayList<OrderWithAdditionalBean>>()
    val addPurchaseData = MutableLiveData<AddPurchaseBean>()
    val settlementData = BooleanLiveData()
    val getOrderData = MutableLiveData<PayOrderBean>()
    val weChatPayInfoData = MutableLiveData<WeChatBean>()
    val alibabaPayInfoData = StringLiveData()
    val payZeroData = BooleanLiveData()

    /**
     * 创建订单
     */
    fun createOrder(param: CreateOrderParam) {
        request(
            { apiService.createOrder(param) },
            {
                createOrderData.value = it
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 订单详情
     */
    fun orderDetail(id: Int) {
        request(
            { apiService.orderDetail(id) },
            {
                orderDetailData.value = it
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 添加商品
     */
    fun addGoods(is_big:Int? = null) {
        // is_big defaults to null and is passed to the service unchanged.
        request(
            { apiService.addGoods(is_big) },
            {
                addGoodsData.value = it
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 提交订单
     */
    fun submitOrder(
        param: AddPurchaseParam,
        orderId: Int,
        addressId: Int,
        user_note: String,
        coupon_id: Int? = null,
        spanTime: Int,
        balance_deduct: Int? = null,
        payPwd: String? = null
    ) {
        val nowMills = TimeUtils.getNowMills()
        // The cached user is stored as JSON and parsed again here on every call, only to read its
        // id for the signature.
        val bean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
        // 签名：MD5(用户ID + 秒级时间戳 + 盐)，仅在使用优惠券时提交
        var date: Long? = (nowMills + spanTime) / 1000
        // Example: with nowMills 1,000,500 and spanTime 2,000 (both in milliseconds), integer
        // division gives date 1002 seconds, so the hashed text is the user id, then 1002, then the
        // salt, joined with no separators.
        var sign: String? = "${bean.id}${date}SIGN_SALT_PLACEHOLDER"
        sign = StringMD5Util.get32MD5Str(sign!!)
        // Without a coupon, both date and sign are cleared, so the hash computed above is
        // discarded and the request carries neither value.
        if (coupon_id == null) {
            date = null
            sign = null
        } else {
            // date cannot be null in this branch because only the coupon-less branch clears it; it
            // is multiplied back to milliseconds so the log shows the signed time as a readable
            // string.
            LogUtils.debugInfo("couponTime", TimeUtils.millis2String(date!! * 1000))
        }
        request(
            {
                // The signed date and sign travel as separate arguments beside the purchase
                // parameters and IDs.
                httpRequestCoroutine.submitOrder(
                    param,
                    orderId,
                    addressId,
                    user_note,
                    coupon_id,
                    date,
                    sign,
                    balance_deduct,
                    payPwd
                )
            },
            {
                addPurchaseData.value = it
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 结算
     */
    fun settlement(
        orderId: Int,
        addressId: Int,
        user_note: String,
        coupon_id: Int? = null,
        spanTime: Int,
        balance_deduct: Int? = null,
        payPwd: String? = null
    ) {
        val nowMills = TimeUtils.getNowMills()
        val bean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
        // 签名：MD5(用户ID + 秒级时间戳 + 盐)，仅在使用优惠券时提交
        var date: Long? = (nowMills + spanTime) / 1000
        var sign: String? = "${bean.id}${date}SIGN_SALT_PLACEHOLDER"
        sign = StringMD5Util.get32MD5Str(sign!!)
        if (coupon_id == null) {
            date = null
            sign = null
        } else {
            LogUtils.debugInfo("couponTime", TimeUtils.millis2String(date!! * 1000))
        }
        // The order fields go in the body object, while date and sign are passed to the call
        // separately.
        val param = SettlementParam(orderId, addressId, user_note, coupon_id, balance_deduct, payPwd)
        // requestNoCheck hands the success lambda the whole response wrapper, so the business
        // status is checked below instead of being treated as success.
        requestNoCheck(
            { apiService.settlement(param, date, sign) },
            {
                // A response that arrives but fails this check shows the server's msg and leaves
                // settlementData unchanged.
                if (it.isSucces()){
                    settlementData.value = true
                }else{
                    toast(it.msg)
                }
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 订单活动修改提交确认支付
     * @param id 订单ID
     */
    fun getOrder(id: Int) {
        request(
            { apiService.getOrder(id) },
            {
                getOrderData.value = it
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 支付
     * @param id 订单ID
     * @param payment_id 订单支付方式（1 - 支付宝 2 - 微信)
     */
    fun payCode(id: Int, payment_id: Int) {
        request(
            { apiService.payCode(id, payment_id) },
            {
                val json = it.toJson()
                // Payment data is routed by payment_id: for 1, the payload is cast straight to a
                // String; for 2, its JSON form from above is parsed into WeChatBean. For any other
                // value, nothing is posted.
                when (payment_id) {
                    1 -> alibabaPayInfoData.value = it as String
                    2 -> {
                        val bean = GsonUtils.fromJson(json, WeChatBean::class.java)
                        weChatPayInfoData.value = bean
                    }
                }
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 零元支付回调接口
     * @param id 订单ID
     */
    fun payZero(id: Int) {
        // Unlike the other calls, this one passes no trailing flag, so it uses request's default
        // for that parameter.
        request(
            { apiService.payZero(id) },
            {
                payZeroData.value = true
            },
            {
                toast(it.errorMsg)
            }
        )
    }

}
