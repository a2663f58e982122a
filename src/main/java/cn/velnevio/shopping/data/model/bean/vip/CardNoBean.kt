/*
 * Card lookup result made of bank string fields plus a validated Boolean flag.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class CardNoBean(
    val bank: String,
    val bankname: String,
    val cardType: String,
    val key: String,
    val stat: String,
    val validated: Boolean
)
