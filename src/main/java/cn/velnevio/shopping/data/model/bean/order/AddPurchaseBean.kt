/*
 * Holds an added purchase count as an int and a total price as a double.
 */
package cn.velnevio.shopping.data.model.bean.order

data class AddPurchaseBean(val add_purchase_number: Int, val total_price: Double)
