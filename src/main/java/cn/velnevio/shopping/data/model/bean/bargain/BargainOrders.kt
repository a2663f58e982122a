package cn.velnevio.shopping.data.model.bean.bargain

/**
 * 帮砍好友
 */
data class BargainOrders(
    val avatar: String,
    val nickname: String,
    val help_price: Double
)
