/*
 * Holds a count and a start-to-end range, each end given as a full date, a short date and an Int
 * time, plus First and Last values.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class Table(
    val count: Int,
    val end_date: String,
    val end_date_short: String,
    val end_time: Int,
    val first: First,
    val last: Last,
    val start_date: String,
    val start_date_short: String,
    val start_time: Int
)
