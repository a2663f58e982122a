/*
 * Holds one article record whose fields are mostly strings, even counts like up_count and
 * watch_count; is_favor is the only var, so it alone can change on an existing instance.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class CollegeArticleBean(
    val add_time: String,
    val category: String,
    val description: String,
    val id: Int,
    val image: String,
    val is_enable: String,
    var is_favor: Boolean,
    val is_recommended: String,
    val language: String,
    val lecturer: String,
    val level: Int,
    val sort: String,
    val title: String,
    val up_count: String,
    val upd_time: String,
    val video: String,
    val watch_count: String,
    val is_up: Boolean
)
