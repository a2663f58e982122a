/*
 * Receives WeChat Pay results from the SDK, shows a toast for the outcome and closes itself. Every
 * intent, at creation or a later delivery, goes through handleIntent, which dispatches to onReq or
 * onResp. onReq only logs the request as JSON. On success, onResp opens order details for
 * PayInfoActivity.ORDER_ID and closes the checkout screens still in the back stack.
 */
package cn.velnevio.shopping.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startOrderDetailsActivity
import cn.velnevio.shopping.ui.activity.mine.PayInfoActivity
import cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zh.jetpackmvvm.util.LogUtils

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        LogUtils.debugInfo(GsonUtils.toJson(baseReq))
    }

    override fun onResp(resp: BaseResp) {
        // Only success, user cancel and ERR_COMM get a toast, and any other code closes silently
        // through the finish call below.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                "支付成功".toast()
                startOrderDetailsActivity(this, PayInfoActivity.ORDER_ID)
                // ActivityUtils.finishActivity closes every open instance of the given class, so
                // going back from order details skips the settlement, product details and pay info
                // screens.
                ActivityUtils.finishActivity(OrderSettlementActivity::class.java)
                ActivityUtils.finishActivity(CommodityDetailsActivity::class.java)
                ActivityUtils.finishActivity(PayInfoActivity::class.java)

            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                "支付取消".toast()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                "支付失败".toast()
            }
        }
        finish()
    }

}
