/*
 * Immutable record of one ranking entry: user picture, ids, level, nickname, rank position and
 * total money.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class RankListBean(
    val head_pic : String,
    val id : Int,
    val level : Int,
    val nickname : String,
    val rank : Int,
    val total_money : Double,
    val uid : Int
)
