/*
 * Immutable member record of avatar, nickname, level text and id, and three Double amounts, all
 * required.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class TourismPerformanceBean(
    val avatar: String,
    val level: String,
    val level_id: Int,
    val nickname: String,
    val yeji: Double,
    val yeji_big: Double,
    val yeji_goods: Double
)
