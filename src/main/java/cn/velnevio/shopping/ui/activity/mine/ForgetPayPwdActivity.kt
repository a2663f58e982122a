/*
 * Lets a user reset the payment password with an SMS code, using the same flow as the
 * login-password screen. The phone number is prefilled from the cached user JSON. Tapping acquire
 * asks RequestSettingViewModel for a code, and its result starts a 60-second lockout on the
 * button. Affirm validates the inputs before calling forgetPayPwd. On success, the cached user's
 * tx_pwd is cleared and saved back, and the activity finishes.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityForgetPayPwdBinding
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.mine.ForgetPayPwdViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils

class ForgetPayPwdActivity :
    BaseActivity<ForgetPayPwdViewModel, ActivityForgetPayPwdBinding>() {

    private val requestSettingViewModel: RequestSettingViewModel by viewModels()

    // Counts down the resend delay on the "acquire code" button
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        // When the 60 seconds run out, the button text and enabled state are restored.
        override fun onFinish() {
            findViewById<TextView>(R.id.btn_acquire).text = getString(R.string.acquire)
            findViewById<TextView>(R.id.btn_acquire).isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // The seconds left are shown by integer division. For example, 12,800 ms shows "12".
            findViewById<TextView>(R.id.btn_acquire).text = (millisUntilFinished / 1000).toString()
        }
    }
    /**
     * Assigned in initView only if a cached user string is non-empty.
     */
    private lateinit var loginBean: LoginBean

    override fun layoutId() = R.layout.activity_forget_pay_pwd

    override fun onDestroy() {
        // Stopped before teardown so later ticks cannot reach views of a finished activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.forget_pay_pwd))

        addLoadingObserve(requestSettingViewModel)

        // Binding exposes the state fields and ProxyClick's acquire and affirm to the layout.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        // An empty cache string skips parsing, leaving the phone field and loginBean unset.
        val userStr = CacheUtil.getUser()
        if (userStr.isNotEmpty()) {
            loginBean = GsonUtils.fromJson(userStr, LoginBean::class.java)
            mViewModel.phoneCode.set(loginBean.mobile)
        }

        setData()
    }

    private fun setData() {
        // Runs when the code request posts its result, which disables the button until onFinish.
        requestSettingViewModel.smsCodeData.observe(this, Observer {
            val btnAcquire: TextView = findViewById(R.id.btn_acquire)
            btnAcquire.isEnabled = false
            countDownTimer.start()
        })

        requestSettingViewModel.forgetPayPwdData.observe(this, Observer {
            // Clears the cached payment password field and writes the user back to the cache.
            loginBean.tx_pwd = ""
            CacheUtil.setUser(loginBean)

            toast("修改成功")
            finish()
        })
    }

    inner class ProxyClick {

        fun acquire() {
            requestSettingViewModel.smsCode(mViewModel.phoneCode.get())
        }

        fun affirm() {
            KeyboardUtils.hideSoftInput(this@ForgetPayPwdActivity)
            // Checks run in order: code, new password, confirmation, then a match. The first
            // failure shows a toast and returns.
            if (mViewModel.verificationCode.get().isEmpty()) {
                toast("请输入验证码")
                return
            }

            if (mViewModel.newPwd.get().isEmpty()) {
                toast("请输入新密码")
                return
            }

            if (mViewModel.confirmNewPwd.get().isEmpty()) {
                toast("请输入确认密码")
                return
            }

            if (!mViewModel.newPwd.get().equals(mViewModel.confirmNewPwd.get())) {
                toast("两次输入的密码不一致")
                return
            }

            // Arguments are passed as the new password first, then the verification code.
            requestSettingViewModel.forgetPayPwd(
                mViewModel.newPwd.get(),
                mViewModel.verificationCode.get()
            )
        }
    }
}
