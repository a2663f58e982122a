/*
 * Holds one earnings entry tied to an order: its money, prices, pay time and two sets of user
 * fields.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class YieldBean(
    val money: Double,
    val nickname: String,
    val o_price: Double,
    val oid: String,
    val order_no: String,
    val pay_time: String,
    val pic: String,
    val t_level: String,
    val t_nick_name: String,
    val t_uid: String,
    val total_price: Double,
    val uid: String,
    val user_id: String
)
