/*
 * Takes the balance passed in by the caller and shows it. The user enters an amount and a payment
 * password, which live in the bound WithdrawDepositViewModel, and they are submitted through
 * RequestWithdrawViewModel. The reply on withdrawDepositData either closes the screen or keeps it
 * open with a signing prompt.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.bean.vip.WithdrawDepositParam
import cn.velnevio.shopping.databinding.ActivityWithdrawDepositBinding
import cn.velnevio.shopping.viewmodel.request.RequestWithdrawViewModel
import cn.velnevio.shopping.viewmodel.state.vip.WithdrawDepositViewModel
import com.blankj.utilcode.util.SpanUtils
import com.zh.jetpackmvvm.ext.util.dp2px

/**
 * 提现
 */
class WithdrawDepositActivity : BaseActivity<WithdrawDepositViewModel, ActivityWithdrawDepositBinding>() {

    /**
     * Withdrawable balance read from the "money" intent extra; it stays 0.0 if the caller passes
     * none.
     */
    private var money: Double = 0.0
    private val requestWithdrawViewModel: RequestWithdrawViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.tx))
        addLoadingObserve(requestWithdrawViewModel)
        mDatabind.viewmodel = mViewModel

        money = intent.getDoubleExtra("money", 0.0)

        // The agreement box is ticked and then disabled, so the user cannot untick it.
        findViewById<CheckBox>(R.id.checkbox).isChecked = true
        findViewById<CheckBox>(R.id.checkbox).isEnabled = false

        SpanUtils.with(findViewById<TextView>(R.id.tv_price))
            .append("¥")
            .setFontSize(dp2px(this, 10))
            .append(formatString(money, 2))
            .setFontSize(dp2px(this, 17))
            .create()

        setData()
        setEvent()
    }

    override fun layoutId(): Int = R.layout.activity_withdraw_deposit

    private fun setData() {
        requestWithdrawViewModel.withdrawDepositData.observe(this, {
            if (it == null) {
                toast("已申请提现成功")
                finish()
            } else {
                // Only a result of 0 keeps the screen open, with a toast asking the user to sign
                // first; null and every other value count as success and finish the activity.
                when (it) {
                    0 -> {
                        toast("您尚未签约，请先签约后再继续提现。")
                    }
                    else -> {
                        toast("已申请提现成功")
                        finish()
                    }
                }
            }
        })
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.tv_all_price).setOnClickListener {
            // Fills the amount with the balance as Double.toString renders it, so 12.5 becomes
            // "12.5" and is not padded to two decimals.
            mViewModel.moneyData.value = money.toString()
        }
        findViewById<TextView>(R.id.tv_withdraw).setOnClickListener {
            request()
        }
    }

    private fun request() {
        // The amount is checked before the password, so only the first empty field is reported and
        // no request is sent.
        if (mViewModel.moneyData.value!!.isEmpty()) {
            toast("请填写提现金额")
            return
        }
        if (mViewModel.payPwdData.value!!.isEmpty()) {
            toast("请输入提现密码")
            return
        }
        val withdrawDepositParam = WithdrawDepositParam("", mViewModel.moneyData.value, mViewModel.payPwdData.value)
        requestWithdrawViewModel.withdrawDeposit(withdrawDepositParam)
    }


}
