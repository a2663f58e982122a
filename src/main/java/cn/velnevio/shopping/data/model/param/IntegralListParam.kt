package cn.velnevio.shopping.data.model.param

/**
 * 积分列表: type 1 积分明细, 2 兑换记录; m 页码
 */
data class IntegralListParam(
    var type: Int,
    var m: Int = 1
)
