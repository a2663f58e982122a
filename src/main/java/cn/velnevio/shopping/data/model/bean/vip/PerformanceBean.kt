/*
 * Immutable value record pairing a member's avatar, nickname and level with several Double totals
 * and Long times; being a data class, it has generated equality and copy.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class PerformanceBean(
        val avatar: String,
        val b_time: Long,
        val b_yeji: Double,
        val dyyeji: Double,
        val level: Int,
        val levelName: String,
        val lyyeji: Double,
        val nickname: String,
        val total_yeji: Double,
        val vip_time: Long,
        val vip_yeji: Double,
        val z_time: Long,
        val z_yeji: Double,
        val gdjy : Double      //股东奖差
)
