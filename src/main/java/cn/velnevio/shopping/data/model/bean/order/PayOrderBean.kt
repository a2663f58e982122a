/*
 * Holds an order's confirm and collect timestamps, identifiers, total and paid amounts.
 */
package cn.velnevio.shopping.data.model.bean.order

data class PayOrderBean(
    val collect_time: Long,
    val confirm_time: Long,
    val id: String,
    val is_big: String,
    val order_no: String,
    val total_price: Double,
    val pay_price: Double
)
