/*
 * Holds one entry's context text and time, both as strings.
 */
package cn.velnevio.shopping.data.model.bean.order

data class Data(val context: String, val time: String)
