/*
 * Binds a phone number to a member ID (vipId). The user first requests an SMS code for a phone,
 * then submits phone, code and member ID together. RequestSettingViewModel sends the code and
 * RequestMineViewModel submits the binding, and both report loading through the base activity. A
 * successful code request disables the SMS button and starts a 60-second countdown that restores
 * it; a successful binding shows a toast and closes the screen.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.databinding.ActivityUserRegressBinding
import cn.velnevio.shopping.viewmodel.request.RequestMineViewModel
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.isPhone

class UserRegressActivity : BaseActivity<BaseViewModel, ActivityUserRegressBinding>() {

    private val requestMineViewModel: RequestMineViewModel by viewModels()
    private val requestSettingViewModel: RequestSettingViewModel by viewModels()
    override fun layoutId(): Int {
        return R.layout.activity_user_regress
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.user_regress))
        addLoadingObserve(requestMineViewModel)
        addLoadingObserve(requestSettingViewModel)
        setData()
        setEvent()
    }

    private fun setData() {
        // Any emission counts as success here; the value itself is not read.
        requestMineViewModel.userRegressData.observe(this, {
            "已绑定成功".toast()
            finish()
        })
        requestSettingViewModel.smsCodeData.observe(this, {
            // Disabling the button before the countdown blocks repeated code requests until it
            // finishes.
            findViewById<TextView>(R.id.btn_sms).isEnabled = false
            countDownTimer.start()
        })
    }

    /**
     * Counts 60 s in 1 s steps. Each tick shows the whole seconds left, so 42500 ms remaining
     * shows 42, and finishing restores the label and re-enables the button.
     */
    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {

        override fun onFinish() {
            findViewById<TextView>(R.id.btn_sms).text = getString(R.string.acquire)
            findViewById<TextView>(R.id.btn_sms).isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.btn_sms).text = "${millisUntilFinished / 1000}"
        }

    }

    override fun onDestroy() {
        // Cancelling before super keeps the timer from calling onTick or onFinish on a destroyed
        // activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.btn_sms).setOnClickListener {
            val phone = findViewById<EditText>(R.id.edit_phone).text.toString()

            // The number is checked locally, so no SMS request is sent for a malformed phone.
            if (!phone.isPhone()) {
                "请输入正确的手机格式".toast()
                return@setOnClickListener
            }
            requestSettingViewModel.smsCode(phone)
        }

        findViewById<TextView>(R.id.btn_bind).setOnClickListener {
            val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
            val code = findViewById<EditText>(R.id.edit_sms_code).text.toString()
            val vipId = findViewById<EditText>(R.id.edit_vip_code).text.toString()

            // Checks run in the order phone, code, member ID; the first failing one shows its
            // toast and stops the submission.
            if (!phone.isPhone()) {
                "请输入正确的手机格式".toast()
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                "请输入验证码".toast()
                return@setOnClickListener
            }
            if (vipId.isEmpty()) {
                "请输入您的会员号".toast()
                return@setOnClickListener
            }

            requestMineViewModel.userRegress(vipId, code, phone)
        }
    }
}
