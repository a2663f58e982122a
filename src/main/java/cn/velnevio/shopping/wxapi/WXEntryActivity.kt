/*
 * Receives WeChat SDK callbacks for login authorization and sharing, and turns each result into a
 * toast. onCreate creates the SDK client, and both onCreate and onNewIntent pass the incoming
 * intent to handleIntent, which calls onReq or onResp on this activity. A successful login hands
 * its authorization code to the app-wide eventViewModel. A result of either kind then closes the
 * activity.
 */
package cn.velnevio.shopping.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.App
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.toast

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID)
        // If the SDK does not handle this intent, the screen closes at once so that no blank
        // activity is left open.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return this delivery and not
        // the first one.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(resp: BaseResp) {
        // A response type other than the two below shows no toast and does not call finish, so the
        // activity stays open.
        when (resp.type) {
            // login authorization result
            1 -> {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        getString(R.string.auth_cancel).toast()
                    }
                    BaseResp.ErrCode.ERR_OK -> {
                        getString(R.string.auth_success).toast()
                        // The cast relies on login responses being SendAuth.Resp, and anything
                        // observing weChatCode receives the code.
                        App.instance.eventViewModel.weChatCode.value = (resp as SendAuth.Resp).code
                    }
                    else -> {
                        getString(R.string.auth_fail).toast()
                    }
                }
                finish()
            }
            // share result
            2 -> {
                when (resp.errCode) {
                    -2 -> {
                        getString(R.string.share_cancel).toast()
                    }
                    BaseResp.ErrCode.ERR_OK -> {
                        getString(R.string.share_success).toast()
                    }
                    else -> {
                        getString(R.string.share_fail).toast()
                    }
                }
                finish()
            }
        }

    }
}
