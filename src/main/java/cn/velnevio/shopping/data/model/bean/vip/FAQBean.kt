/*
 * Immutable value record of one entry's text fields and time strings.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class FAQBean(
    val add_time: String,
    val content: String,
    val title: String,
    val type: String,
    val upd_time: String,
    val w_content: String,
    val w_title: String
)
