/*
 * Holds one order for a list: its number, items, payment state and prices; only status and
 * status_name are var, so they can change in place.
 */
package cn.velnevio.shopping.data.model.bean.order

data class OrderBean (
    val buy_number_count: String,
    val id: Int,
    val items: List<Item>,
    val order_no: String,
    val pay_status: String,
    val pay_status_name: String,
    val send_price: Double,
    var status: Int,
    var status_name: String,
    val total_price: Double,
    val is_help :Int,
    val confirm_time:String

)
