package cn.velnevio.shopping.data.model.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Plain holder for the settlement totals; no field here is computed from the others.
 */
data class OrderSettlementInfoBean(
    var price: Double,
    var yeji: Double,
    var except_send_fee_price: Double,
    var item_price: Double,
    var send_price: Double,
    var preferential_price: Double
) : MultiItemEntity {
    // item type of the price summary row in the settlement list
    override val itemType: Int get() = 3

}
