/*
 * Immutable record of string, number and id fields; only typeBtn can change after construction,
 * and it defaults to 0.
 */
package cn.velnevio.shopping.data.model.bean.bargain

data class MyOrderHelpBean(
    val add_time: String,
    val deadline: String,
    val deadline_second: Long,
    val help_price: String,
    val help_times: Int,
    val id: Int,
    val images: String,
    val min_price: String,
    val num: Int,
    val order_id: Int,
    val status: Int,
    val upd_time: String,
    val user_id: String,
    var typeBtn: Int = 0
)
