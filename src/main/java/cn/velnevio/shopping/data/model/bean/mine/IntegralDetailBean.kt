package cn.velnevio.shopping.data.model.bean.mine

/**
 * 积分明细页面详情数据
 */
data class IntegralDetailBean(val integral: Double, val locking_integral: Double)
