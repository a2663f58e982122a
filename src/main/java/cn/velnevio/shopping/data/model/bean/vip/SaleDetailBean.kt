/*
 * Immutable record of one sale: order identifiers, title, images, nickname, user id, money amount
 * and add time, with the time kept as a String.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class SaleDetailBean(
    val add_time: String,
    val images: String,
    val money: Double,
    val nickname: String,
    val oid: String,
    val order_no: String,
    val title: String,
    val uid: String
)
