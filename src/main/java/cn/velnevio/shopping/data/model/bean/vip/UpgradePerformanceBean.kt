/*
 * Immutable record of four Double amounts and an Int level, all required.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class UpgradePerformanceBean(
    val gryj: Double,
    val grztj: Double,
    val level: Int,
    val tdzyj: Double,
    val tuyj: Double
)
