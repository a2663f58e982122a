/*
 * Bank card record made of read-only string fields and an Int id; only is_default is mutable, so a
 * card's default flag can change in place.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class BankBean(
    val add_time: String,
    val bank: String,
    val bank_addr: String,
    val card: String,
    val code: String,
    val icon: String,
    val id: Int,
    val images: String,
    var is_default: Int,
    val mobile: String,
    val name: String,
    val upd_time: String,
    val user_id: String
)
