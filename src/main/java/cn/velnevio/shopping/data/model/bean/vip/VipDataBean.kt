package cn.velnevio.shopping.data.model.bean.vip

/**
 * level runs 0 to 4 here, wider than UserRecommendInfoBean's 0 to 2. vip_time stays a string.
 */
data class VipDataBean(
    val avatar: String,
    val fc_total: Double, //分成冻结总额
    val level: Int, //等级：0 普通用户，1 次级合作商，2 高级合作商，3 总代理 4 总监
    val money: Double, //余额
    val nickname: String, //昵称
    val ri_shouyi: Double, //日收益
    val t_count: Int, //num  团队人数
    val t_leader: TLeader,
    val td_count: Int, //num  直推人数
    val td_yeji: Double, //num  昨日业绩
    val vip_time: String, //string  到期时间
    val yqm: String, //string  邀请码
    val yue_shouyi: Double //月收益
)
