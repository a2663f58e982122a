/*
 * Immutable notice record: an enable flag plus two text variants of the notice.
 */
package cn.velnevio.shopping.data.model.bean.home

data class NoticeBean (
        val is_enable: Boolean,
        val notice: String,
        val w_notice: String
)
