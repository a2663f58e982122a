package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

/**
 * 提现
 */
class WithdrawDepositViewModel : BaseViewModel() {
    /**
     * 提现金额
     */
    val moneyData = StringLiveData()

    /**
     * 提现密码
     */
    val payPwdData = StringLiveData()

}
