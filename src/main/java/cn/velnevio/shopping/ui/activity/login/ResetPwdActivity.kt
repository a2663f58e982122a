/*
 * Shows a reset-password screen. Its only logic is a 60-second countdown on the verification-code
 * button, and the reset button simply closes the screen. The button's label and enabled state are
 * observable fields on mViewModel that the layout is bound to.
 */
package cn.velnevio.shopping.ui.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityResetpwdBinding
import cn.velnevio.shopping.viewmodel.state.login.LoginRegisterViewModel

class ResetPwdActivity : BaseActivity<LoginRegisterViewModel, ActivityResetpwdBinding>() {

    /**
     * The timer ticks every second for 60 s, and the label shows whole seconds left, e.g. 42500 ms
     * gives "42".
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mViewModel.acquireBtn.set((millisUntilFinished/1000).toString())
        }
        override fun onFinish() {
            mViewModel.acquireBtn.set(getString(R.string.acquire))
            mViewModel.acquireEnabled.set(true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_resetpwd
    }
    override fun initView(savedInstanceState: Bundle?) {
        init()
    }
    private fun init() {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.acquireBtn.set(getString(R.string.acquire))
    }
    override fun onDestroy() {
        super.onDestroy()
        // Calling onFinish directly after cancel restores the acquire label and re-enables the
        // button.
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }
    inner class ProxyClick {
        //获取验证码
        fun acquireClick(){
            // The button is disabled before the countdown starts and is enabled again only by
            // onFinish.
            mViewModel.acquireEnabled.set(false)
            countDownTimer.start()
        }
        //重置密码
        fun resetClick(){
            finish()
        }
    }
}
