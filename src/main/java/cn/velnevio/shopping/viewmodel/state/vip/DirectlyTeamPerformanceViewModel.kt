package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

/**
 * 直属成员业绩
 */
class DirectlyTeamPerformanceViewModel : BaseViewModel() {
    /**
     * 头像/昵称
     */
    val nickname = StringLiveData()

    /**
     * vip 等级
     */
    val level = StringLiveData()

    /**
     * 总业绩
     */
    val performance = StringLiveData()

    /**
     * 当月业绩
     */
    val monthPerformance = StringLiveData()
}
