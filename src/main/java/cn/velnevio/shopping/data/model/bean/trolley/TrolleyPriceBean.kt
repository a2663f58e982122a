/*
 * Trolley price summary holding notices and Double totals; only off_yj_item_number can be
 * reassigned after construction.
 */
package cn.velnevio.shopping.data.model.bean.trolley

data class TrolleyPriceBean(
    val notice : List<NoticeBean>,
    val off_fc : Double,
    val off_total : Double,
    val off_yeji : Double,
    val original_total_price : Double,
    val total_price : Double,
    val total_send : Double,
    var off_yj_item_number: Double,
)
