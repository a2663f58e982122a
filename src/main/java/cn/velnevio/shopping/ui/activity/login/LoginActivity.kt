/*
 * Signs the user in with a username and password or through WeChat authorization, then stores the
 * session and opens the main screen. The layout calls into ProxyClick, and its login() checks both
 * fields before asking RequestLoginRegisterViewModel to log in. The observers set up in setData
 * handle the results. A WeChat code posted on the app-wide event view model is passed to
 * appCodeLogin, so the WeChat path picks up here once that code arrives.
 */
package cn.velnevio.shopping.ui.activity.login

import android.os.Bundle
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.App
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startBindingPhoneActivity
import cn.velnevio.shopping.app.startMainActivity
import cn.velnevio.shopping.app.startSmsLoginActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.databinding.ActivityLoginBinding
import cn.velnevio.shopping.viewmodel.request.RequestLoginRegisterViewModel
import cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel
import com.blankj.utilcode.util.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<LoginRegisterViewModel, ActivityLoginBinding>() {
    // This request view model is separate from the state view model mViewModel, and initView ties
    // its loading state to the progress display.
    private val loginResister by viewModels<RequestLoginRegisterViewModel>()

    override fun layoutId(): Int {
        return R.layout.activity_login
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        addLoadingObserve(loginResister)
        setData()
    }

    private fun setData() {
        // The token is cached before the user and the VIP flag are set. Calling finish()
        // afterwards takes the login screen off the back stack, so Back from the main screen does
        // not return here.
        loginResister.appLoginData.observe(this, {
            CacheUtil.setToken(it.token)
            CacheUtil.setUser(it)
            appViewModel.isVip.value = it.is_vip==1
            startMainActivity(this)
            finish()
        })
        App.instance.eventViewModel.weChatCode.observe(this, {
            // An empty code sends no request.
            if (it.isNotEmpty()) {
                loginResister.appCodeLogin(it)
            }
        })
    }
    inner class ProxyClick {
        fun login() {
            // Each field's hint text is reused as the error toast, and no request is sent while
            // either field is empty.
            if (mViewModel.userName.value!!.isNullOrEmpty()) {
                edit_username.hint.toString().toast()
            } else if (mViewModel.passWord.get()!!.isNullOrEmpty()) {
                edit_pwd.hint.toString().toast()
            } else {
                loginResister.appLogin(
                    mViewModel.userName.value!!,
                    mViewModel.passWord.get()!!
                )
            }
        }

        fun smsLogin() {
            startSmsLoginActivity(this@LoginActivity)
        }

        fun bindingPhone() {
            startBindingPhoneActivity(this@LoginActivity)
        }

        fun wxLogin() {
            // The SDK client is registered under the same app id it was created with before the
            // auth request is sent. If WeChat is not installed, a toast is shown instead.
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                val iwxapi = WXAPIFactory.createWXAPI(this@LoginActivity, Config.WX_APP_ID, true)
                iwxapi.registerApp(Config.WX_APP_ID)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "MPG"
                iwxapi.sendReq(req)
            } else {
                "未安装微信".toast()
            }
        }
    }
}
