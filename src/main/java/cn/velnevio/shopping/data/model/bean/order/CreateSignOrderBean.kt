/*
 * Holds an order id with its buy count and is_bind integers.
 */
package cn.velnevio.shopping.data.model.bean.order

data class CreateSignOrderBean(val buy_number_count: Int, val id: Int, val is_bind: Int)
