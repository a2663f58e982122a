/*
 * Runs the payment screen for one order. initView reads the order id from the intent, registers
 * the WeChat API and requests the order. Observers registered in setData then fill in the order
 * number, price and deadline countdown, and react to payment parameters, free-order confirmation
 * and Alipay results. The price and intentId fields carry state from those observers to the pay
 * button. The button either confirms a free order or requests payment parameters for the chosen
 * method, which come back through LiveData and are passed to the WeChat or Alipay SDK.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startOrderDetailsActivity
import cn.velnevio.shopping.data.model.bean.mine.PayResult
import cn.velnevio.shopping.data.model.bean.mine.WeChatBean
import cn.velnevio.shopping.databinding.ActivityPayInfoBinding
import cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.launch
import kotlinx.android.synthetic.main.activity_pay_info.*

/**
 * 支付页面
 */
class PayInfoActivity : BaseActivity<BaseViewModel, ActivityPayInfoBinding>() {

    // Created and registered in initView, so weChatPay must not run before initView has finished.
    private lateinit var api: IWXAPI

    companion object {
        /**
         * Shared through the companion and overwritten with the current order id each time
         * initView runs; it is -1 until then.
         */
        var ORDER_ID = -1
    }

    private var countDownTimer: CountDownTimer? = null
    private val requestCreatedOrderViewModel: RequestCreatedOrderViewModel by viewModels()

    // Stays -1 if the "id" extra is missing, and that value is still sent to getOrder and the
    // payment requests.
    private var intentId: Int = -1
    // Set only by the getOrderData observer. Until the order arrives it is 0.0, so a tap on pay in
    // that window goes down the payZero path.
    private var price = 0.0

    override fun layoutId(): Int {
        return R.layout.activity_pay_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCreatedOrderViewModel)
        intentId = intent.getIntExtra("id", intentId)
        ORDER_ID = intentId
        api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true)
        api.registerApp(Config.WX_APP_ID)
        // The request starts before setData attaches the observers. LiveData still hands its
        // latest value to an observer once the observer is attached and the activity is active.
        request()
        setData()
        setEvent()
    }

    /**
     * 设置数据
     */
    private fun setData() {
        requestCreatedOrderViewModel.getOrderData.observe(this) {
            tv_order_no.setText(getString(R.string.order_no_content, it.order_no))

            price = it.pay_price

            // A free order needs no payment method, so both method rows and their divider are
            // hidden. The pay button then calls payZero without checking the checkboxes.
            if (it.pay_price == 0.0) {
                btn_wechat.visibility = View.GONE
                btn_alibaba.visibility = View.GONE
                view_line.visibility = View.GONE
            }

            tv_price.text = "¥${formatString(it.pay_price, 2)}"

            // The device clock is shifted by the app-wide timeSpan offset before the remaining
            // time is worked out. For example, collect_time 1,000,600,000 and a corrected now of
            // 1,000,000,000 give a 600,000 ms countdown, which is ten minutes.
            val spaceTime = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!.toInt()

            countDownTimer(it.collect_time - spaceTime)
        }

        requestCreatedOrderViewModel.weChatPayInfoData.observe(this) {
            weChatPay(it)
        }

        requestCreatedOrderViewModel.alibabaPayInfoData.observe(this) {
            aliPay(it)
        }

        // Closes the settlement and product detail screens as well as this one, so the user lands
        // behind the whole purchase flow.
        requestCreatedOrderViewModel.payZeroData.observe(this) {
            toast(getString(R.string.pay_success))
            ActivityUtils.finishActivity(OrderSettlementActivity::class.java)
            ActivityUtils.finishActivity(CommodityDetailsActivity::class.java)
            this.finish()
        }
    }

    /**
     * 设置事件
     */
    private fun setEvent() {
        // Rows and checkboxes both leave exactly one method checked after any tap. Before the
        // first tap neither is checked, which is why the pay button checks for that case.
        btn_wechat.setOnClickListener {
            checkbox_wechat.isChecked = true
            checkbox_alibaba.isChecked = false
        }
        btn_alibaba.setOnClickListener {
            checkbox_wechat.isChecked = false
            checkbox_alibaba.isChecked = true
        }

        checkbox_wechat.setOnClickListener {
            checkbox_wechat.isChecked = true
            checkbox_alibaba.isChecked = false
        }

        checkbox_alibaba.setOnClickListener {
            checkbox_wechat.isChecked = false
            checkbox_alibaba.isChecked = true
        }

        tv_pay.setOnClickListener {
            if (price == 0.0) {
                requestPayZero()
            } else {
                if (!checkbox_wechat.isChecked && !checkbox_alibaba.isChecked) {
                    toast(getString(R.string.select_pay))
                    return@setOnClickListener
                }

                // WeChat sends payment id 2 and Alipay sends 1. The reply arrives through
                // weChatPayInfoData or alibabaPayInfoData.
                if (checkbox_wechat.isChecked) {
                    requestPayCode(intentId, 2)
                } else {
                    requestPayCode(intentId, 1)
                }
            }
        }
    }

    private fun countDownTimer(time: Long) {
        // Each new order emission restarts the countdown. Cancelling first stops two timers from
        // writing to tv_time at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000L) {
            //计时过程显示
            override fun onTick(millisUntilFinished: Long) {
                val timeStr = TimeUtils.millis2String(millisUntilFinished, "mm分ss秒")
                tv_time.setText(getString(R.string.time_pay, timeStr))
            }

            //计时完毕时触发
            override fun onFinish() {
                tv_time.setText(getString(R.string.past_due))
            }
        }

        // A zero or negative time finishes at once, so an overdue order shows the past-due text
        // straight away.
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Stops ticks from touching views after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun request() {
        requestCreatedOrderViewModel.getOrder(intentId)
    }

    private fun requestPayZero() {
        requestCreatedOrderViewModel.payZero(intentId)
    }

    private fun requestPayCode(orderId: Int, payment_id: Int) {
        requestCreatedOrderViewModel.payCode(orderId, payment_id)
    }

    /**
     * 微信支付
     */
    fun weChatPay(payParam: WeChatBean) {
        // The first block only builds an empty PayReq. The second block copies the server's fields
        // into it and sends it, and the third shows any error message.
        launch(mViewModel, {
            val req = PayReq()
            req
        }, {
            it.appId = payParam.appid
            it.nonceStr = payParam.noncestr
            it.packageValue = payParam.`package`
            it.partnerId = payParam.partnerid
            it.prepayId = payParam.prepayid
            it.sign = payParam.sign
            it.timeStamp = payParam.timestamp

            api.sendReq(it)
        }, {
            it.message?.let { it1 -> toast(it1) }
        })
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(orderInfo: String) {
        launch(mViewModel, {
            // payV2 waits for the Alipay flow to end and returns its result map, which the next
            // block wraps in PayResult.
            val authTask = PayTask(this)
            authTask.payV2(orderInfo, true)
        }, {
            val payResult = PayResult(it)
            payResult.result
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                toast(getString(R.string.pay_success))
                // On success the details screen opens for the same order id before the purchase
                // flow screens are closed.
                startOrderDetailsActivity(this, intentId)
                ActivityUtils.finishActivity(OrderSettlementActivity::class.java)
                ActivityUtils.finishActivity(CommodityDetailsActivity::class.java)
                this.finish()
            } else {
                toast(getString(R.string.pay_fail))
            }
        }, {
            it.message?.let { it1 -> toast(it1) }
        })
    }
}
