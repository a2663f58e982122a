package cn.velnevio.shopping.data.model.bean.bargain

/**
 * 砍价活动详情: 砍价单信息、砍价成功跑马灯记录、帮砍好友列表
 */
data class BargainDetailsBean(
    val info: MyOrderHelpBean,
    val log: ArrayList<BargainLog>,
    val list: ArrayList<BargainOrders>
)

/**
 * 砍价成功记录(跑马灯)
 */
data class BargainLog(
    val nickname: String,
    val price: Double
)
