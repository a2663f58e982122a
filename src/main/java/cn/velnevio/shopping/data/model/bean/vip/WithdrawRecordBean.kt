/*
 * Holds one withdrawal entry: an amount, an integer status, a type and several time strings.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class WithdrawRecordBean(
    val b_mark: String,
    val b_time: String,
    val money: Double,
    val name: String,
    val number: String,
    val s_time: String,
    val f_time: String,
    val t_time: String,
    val status: Int,
    val type: String
)
