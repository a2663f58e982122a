/*
 * Holds several money amounts and a time string; g_money alone is a String.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class YieldManagementBean(
    val d_money: Double,
    val f_money: Double,
    val g_money: String,
    val m_money: Double,
    val money: Double,
    val time: String,
    val z_money: Double
)
