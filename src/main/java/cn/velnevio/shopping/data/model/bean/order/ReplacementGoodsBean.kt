/*
 * Holds the delivery time and express number of goods linked to an order.
 */
package cn.velnevio.shopping.data.model.bean.order

data class ReplacementGoodsBean(
    val delivery_time: Long,
    val express_number: String,
    val id: String,
    val order_id: String,
    val order_no: String,
)
