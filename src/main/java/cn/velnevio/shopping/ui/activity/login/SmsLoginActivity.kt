/*
 * Logs the user in with a user id and an SMS code. Both buttons trim and check the id, and login
 * also checks the code, showing the field's hint as a toast when a value is empty. Requesting a
 * code calls sendSMSByUserId. The button is disabled and the 60-second countdown started only when
 * sendSMSByUserIdData emits. A result on appLoginData2 caches the token and user, sets the VIP
 * flag, opens the main screen and closes this one.
 */
package cn.velnevio.shopping.ui.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startMainActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.param.IdsParam
import cn.velnevio.shopping.data.model.param.SmsLoginParam
import cn.velnevio.shopping.databinding.ActivitySmsLoginBinding
import cn.velnevio.shopping.viewmodel.request.RequestLoginRegisterViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_sms_login.*

class SmsLoginActivity : BaseActivity<BaseViewModel, ActivitySmsLoginBinding>() {

    private val loginResister by viewModels<RequestLoginRegisterViewModel>()
    override fun layoutId(): Int {
        return R.layout.activity_sms_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.sms_login))
        addLoadingObserve(loginResister)
        // Trimming means an id made only of spaces counts as empty and sends nothing.
        tv_acquire.setOnClickListener {
            var id = edit_id.text.toString().trim()
            if (id.isNullOrEmpty()) {
                edit_id.hint.toString().toast()
                return@setOnClickListener
            }
            requestSms(id)
        }
        tv_login.setOnClickListener {
            var id = edit_id.text.toString().trim()
            if (id.isNullOrEmpty()) {
                edit_id.hint.toString().toast()
                return@setOnClickListener
            }
            var sms_code = edit_sms_code.text.toString().trim()
            if (sms_code.isNullOrEmpty()) {
                edit_sms_code.hint.toString().toast()
                return@setOnClickListener
            }
            requestLogin(id, sms_code)
        }

        loginResister.sendSMSByUserIdData.observe(this, {
            // The button is locked when the send result is observed, not when it is clicked.
            tv_acquire.isEnabled = false
            countDownTimer.start()
        })

        // This repeats LoginActivity's success steps but listens on appLoginData2 instead of
        // appLoginData.
        loginResister.appLoginData2.observe(this, {
            CacheUtil.setToken(it.token)
            CacheUtil.setUser(it)
            appViewModel.isVip.value = it.is_vip==1
            startMainActivity(this)
            finish()
        })
    }

    private fun requestSms(id: String) {
        val param = IdsParam(id)
        loginResister.sendSMSByUserId(param)
    }

    private fun requestLogin(id: String, sms_code: String) {
        val param = SmsLoginParam(id, sms_code)
        loginResister.sMSLogin(param)
    }

    // This sets alpha 0 on both the toolbar background and its bottom divider, making them fully
    // transparent.
    override fun listenerToolbarBackground() {
        toolbar.setBackgroundAlpha(0)
        toolbar.setBottomDividerAlpha(0)
    }

    // The timer is cancelled before super.onDestroy so no tick writes to tv_acquire once the
    // activity is destroyed.
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    // Although it is declared after initView, this property is created when the activity is
    // constructed, before any click can start it. Each tick shows whole seconds left (42500 ms
    // gives "42"), and onFinish restores the label and re-enables the button.
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tv_acquire.text = (millisUntilFinished/1000).toString()
        }
        override fun onFinish() {
            tv_acquire.setText(getString(R.string.acquire))
            tv_acquire.isEnabled = true
        }
    }
}
