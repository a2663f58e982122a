package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

/**
 * 业绩管理
 */
class PerformanceManagementViewModel : BaseViewModel() {

    /**
     * 当月业绩
     */
    val monthPrice = StringLiveData()

    /**
     * 团队业绩
     */
    val teamPrice = StringLiveData()

    /**
     * 会员认证费用
     */
    val yjgdPrice = StringLiveData()

    /**
     * vip 创建时间
     */
    val createdVipTime = StringLiveData()

    /**
     * vip 认证费用
     */
    val vipPrice = StringLiveData()

    /**
     * 白金会员认证时间
     */
    val createdWhiteGoldTime = StringLiveData()

    /**
     * 白金会员 认证费用
     */
    val createdWhiteGoldPrice = StringLiveData()

    /**
     * 钻石会员创建时间
     */
    val createdJewelTime = StringLiveData()


    /**
     * 钻石会员 认证费用
     */
    val createdJewelPrice = StringLiveData()
}
