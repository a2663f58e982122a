/*
 * Holds four strings: enable and unable variants for zh and ug.
 */
package cn.velnevio.shopping.data.model.bean.home

data class EnterImage (
    val zh_enable: String,
    val ug_enable: String,
    val zh_unable: String,
    val ug_unable: String
)
