package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

/**
 * 高级vip 会员
 */
class VipViewModel : BaseViewModel() {
    //昵称
    var nickName = StringLiveData()

    /**
     * 余额
     */
    var money = StringLiveData()


    /**
     * 会员号
     */
    var id = StringLiveData()

    //今日收入
    var todayIncome = StringLiveData()


    /**
     * 本月收入
     */
    var monthIncome = StringLiveData()


    /**
     * 累计收益
     */
    var totalIncome = StringLiveData()


    /**
     * 共享人数
     */
    var consultingNumber = StringLiveData()


    /**
     * 团队人数
     */
    var teamNumber = StringLiveData()


    /**
     * 团队业绩
     */
    var teamPerformance = StringLiveData()

    /**
     * 会员等级
     */
    var level = StringLiveData()

    /**
     * 创建时间
     */
    var createdTime = StringLiveData()

}
