/*
 * Holds gift log content as two mutable string lists, ug and zh.
 */
package cn.velnevio.shopping.data.model.bean.home

data class GiftLog(
    //内容
    val ug:MutableList<String>,
    val zh:MutableList<String>,
)
