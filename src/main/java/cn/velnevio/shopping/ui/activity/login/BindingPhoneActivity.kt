/*
 * Lets a user bind a phone number by requesting an SMS code and then submitting a password, phone
 * and code through RequestSettingViewModel. The layout is bound to BindingPhoneViewModel fields
 * and to ProxyClick handlers, and input is checked locally before any request is sent. A
 * successful SMS response disables the acquire button and starts a 60-second countdown that
 * enables it again. A successful bind rewrites the cached user, publishes it on appViewModel and
 * closes the screen.
 */
package cn.velnevio.shopping.ui.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.initClose
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityBindingPhoneBinding
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.login.BindingPhoneViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.zh.jetpackmvvm.ext.util.isPhone
import kotlinx.android.synthetic.main.activity_binding_phone.*

/**
 * 绑定
 */
class BindingPhoneActivity : BaseActivity<BindingPhoneViewModel, ActivityBindingPhoneBinding>() {

    private val requestSettingViewModel: RequestSettingViewModel by viewModels()

    // Inner so its handlers can read mViewModel and this Activity. init sets it as the layout's
    // click object.
    inner class ProxyClick {

        fun acquireClick() {
            // A code is requested only for a number that passes isPhone. The button itself is
            // disabled only later, when smsCodeData emits.
            if (mViewModel.phoneNumber.get().isPhone()) {
                requestSettingViewModel.sendSMS(mViewModel.phoneNumber.get())
            } else {
                "请输入正确的手机格式".toast()
            }
        }

        fun bindingClick() {
            // Runs before validation, so the keyboard closes whichever check fails.
            KeyboardUtils.hideSoftInput(this@BindingPhoneActivity)

            // The checks run in the order phone, code, password. The first one that fails shows
            // its toast and stops. The code and password are checked only for emptiness.
            if (!mViewModel.phoneNumber.get().isPhone()) {
                "请输入正确的手机格式".toast()
                return
            }

            if (mViewModel.phoneCode.get().isEmpty()) {
                "请输入验证码".toast()
                return
            }

            if (mViewModel.pwd.get().isEmpty()) {
                "请输入密码".toast()
                return
            }

            // The arguments go in the order password, phone, code.
            requestSettingViewModel.bindMobile(
                mViewModel.pwd.get(),
                mViewModel.phoneNumber.get(),
                mViewModel.phoneCode.get()
            )

        }

    }

    // Counts 60,000 ms in 1,000 ms ticks. onTick shows the whole seconds remaining, so 59,500 ms
    // left displays "59".
    private val countDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {

        override fun onTick(millisUntilFinished: Long) {
            tv_acquire.text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            tv_acquire.text = getString(R.string.acquire)
            tv_acquire.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Cancelled before super so no later tick or finish touches tv_acquire after the Activity
        // is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun layoutId(): Int = R.layout.activity_binding_phone

    /**
     * 初始化 view
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestSettingViewModel)
        init()
        setData()
    }

    private fun init() {
        // Set first because initClose reads title just below.
        title = getString(R.string.binding_phone)
        // The layout needs both assignments before its fields and click handlers work.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        toolbar.initClose(title.toString(), -1) { finish() }

    }

    private fun setData() {
        requestSettingViewModel.smsCodeData.observe(this) {
            // The button stays disabled until onFinish runs, so no new code can be requested
            // during the countdown.
            tv_acquire.isEnabled = false
            countDownTimer.start()
        }

        requestSettingViewModel.bindMobileData.observe(this) {
            // Writes the new mobile into the cached user and marks it as having a login password,
            // then publishes it app-wide so other screens see the change.
            val bean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
            bean.mobile = mViewModel.phoneNumber.get()
            bean.pwd = ""
            CacheUtil.setUser(bean)
            appViewModel.userInfoBean.value = bean

            "修改成功".toast()
            // Closes only after the cache and appViewModel hold the updated bean.
            finish()
        }

    }

}
