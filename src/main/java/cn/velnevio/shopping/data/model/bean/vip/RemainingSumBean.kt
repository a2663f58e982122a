/*
 * Immutable record of five Double money amounts, with no logic of its own.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class RemainingSumBean(
    val fc_total : Double,
    val ice_money : Double,
    val money : Double,
    val tixian : Double,
    val yg_money : Double
)
