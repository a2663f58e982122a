/*
 * Changes the account's bound phone number using two SMS codes, one sent to the current number and
 * one to the new number. acquire and newAcquire both call smsCode and record in the shared type
 * field which number was asked for. The smsCodeData observer uses type to disable the matching
 * button and start that button's 60-second timer. btnConfirm checks the three inputs and calls
 * updateMobile. On success, the new number is written into the cached bean and the shared user
 * info, and the screen closes. onDestroy cancels both timers.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.param.UpdateMobileParam
import cn.velnevio.shopping.databinding.ActivityChangePhoneBinding
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.mine.ChangePhoneViewModel
import com.blankj.utilcode.util.GsonUtils

class ChangePhoneActivity : BaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {
    private lateinit var loginBean: LoginBean
    private val requestSettingViewModel by viewModels<RequestSettingViewModel>()
    // 1: code for the current number, 2: code for the new number
    private var type = 1

    /**
     * Runs 60000 ms with 1000 ms ticks. The label shows whole seconds left by integer division, so
     * 59500 ms displays "59". onFinish restores the label text and re-enables the button.
     */
    private val countDownTimer1 = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tv_acquire).text = (millisUntilFinished / 1000).toString()
        }
        override fun onFinish() {
            findViewById<TextView>(R.id.tv_acquire).text = getString(R.string.acquire)
            findViewById<TextView>(R.id.tv_acquire).isEnabled = true
        }
    }

    /**
     * Same countdown as countDownTimer1, but it drives the new-number button tv_new_acquire.
     */
    private val countDownTimer2 = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tv_new_acquire).text = (millisUntilFinished / 1000).toString()
        }
        override fun onFinish() {
            findViewById<TextView>(R.id.tv_new_acquire).text = getString(R.string.acquire)
            findViewById<TextView>(R.id.tv_new_acquire).isEnabled = true
        }
    }

    override fun layoutId(): Int = R.layout.activity_change_phone

    override fun initView(savedInstanceState: Bundle?) {
        title = getString(R.string.change_binding_phone)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        addLoadingObserve(requestSettingViewModel)

        val user = CacheUtil.getUser()
        // loginBean and phoneCode are set only when the cached user string is non-empty. The
        // updateMobileData observer reads loginBean on the assumption that it was assigned here.
        if (user.isNotEmpty()) {
            loginBean = GsonUtils.fromJson(user, LoginBean::class.java)
            mViewModel.phoneCode.set(loginBean.mobile)
        }
        setData()
    }

    private fun setData() {
        requestSettingViewModel.updateMobileData.observe(this) {
            loginBean.apply {
                mobile = mViewModel.newPhoneCode.get()
            }
            CacheUtil.setUser(loginBean)
            // Setting the shared userInfoBean lets other observers of appViewModel pick up the new
            // number, in addition to the cache write above.
            appViewModel.userInfoBean.value = loginBean
            "\u4fee\u6539\u6210\u529f".toast()
            finish()
        }
        requestSettingViewModel.smsCodeData.observe(this) {
            // type is read when the response is observed, so it holds the value from the most
            // recent acquire or newAcquire tap.
            when (type) {
                1 -> {
                    findViewById<TextView>(R.id.tv_acquire).isEnabled = false
                    countDownTimer1.start()
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_new_acquire).isEnabled = false
                    countDownTimer2.start()
                }
            }
        }
    }

    /**
     * Cancelling stops further onTick/onFinish callbacks, which would otherwise keep calling
     * findViewById on this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer1.cancel()
        countDownTimer2.cancel()
    }

    inner class ProxyClick {
        fun acquire() {
            type = 1
            requestSettingViewModel.smsCode(mViewModel.phoneCode.get())
        }

        fun newAcquire() {
            // Only the new number is checked before sending. acquire sends phoneCode as is.
            if (mViewModel.newPhoneCode.get().isEmpty()) {
                "\u8bf7\u8f93\u5165\u65b0\u624b\u673a\u53f7".toast()
                return
            }
            type = 2
            requestSettingViewModel.smsCode(mViewModel.newPhoneCode.get())
        }

        fun btnConfirm() {
            // Checks run in order: old code, new number, new code. The first empty field shows a
            // toast and returns without a request.
            if (mViewModel.verificationCode.get().isEmpty()) {
                "\u8bf7\u8f93\u5165\u539f\u624b\u673a\u53f7\u9a8c\u8bc1\u7801".toast()
                return
            }
            if (mViewModel.newPhoneCode.get().isEmpty()) {
                "\u8bf7\u8f93\u5165\u65b0\u624b\u673a\u53f7".toast()
                return
            }
            if (mViewModel.newVerificationCode.get().isEmpty()) {
                "\u8bf7\u8f93\u5165\u65b0\u624b\u673a\u53f7\u9a8c\u8bc1\u7801".toast()
                return
            }

            // The arguments are positional: new number, new code, then the current number's code.
            // Their order must match the UpdateMobileParam constructor.
            val param = UpdateMobileParam(
                mViewModel.newPhoneCode.get(),
                mViewModel.newVerificationCode.get(),
                mViewModel.verificationCode.get()
            )
            requestSettingViewModel.updateMobile(param)
        }
    }
}
