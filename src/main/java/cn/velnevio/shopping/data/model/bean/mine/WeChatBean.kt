package cn.velnevio.shopping.data.model.bean.mine

/**
 * 微信支付实体类
 */
data class WeChatBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
