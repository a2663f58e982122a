package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

/**
 * 收益管理
 */
class YieldManagementViewModel : BaseViewModel() {
    /**
     * 今日收益
     */
    val todayPrice = StringLiveData()

    /**
     * 累计收益
     */
    val totalPrice = StringLiveData()

    /**
     * 日期
     */
    val timeData = StringLiveData()

}
