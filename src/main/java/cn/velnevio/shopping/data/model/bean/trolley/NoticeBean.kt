/*
 * Pairs a goods id with its notice text as a plain data holder.
 */
package cn.velnevio.shopping.data.model.bean.trolley

data class NoticeBean(
    val goods_id: Int,
    val notice: String
)
