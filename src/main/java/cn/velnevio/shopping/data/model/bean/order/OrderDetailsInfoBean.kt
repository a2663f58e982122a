/*
 * Carries an order's note, number, creation time, payment and delivery method names and shipping
 * time as the details list's order-info row.
 */
package cn.velnevio.shopping.data.model.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderDetailsInfoBean  (
    var user_note : String? = null, //用户留言备注 ; optional
    var order_no : String? = null, //订单编号
    var add_time_time : String? = null, //订单生成时间
    var payment_name : String? = null, //支付方式名称
    var express_name : String? = null, //配送方式名称
    var delivery_time : String? = null //发货时间 ; optional
) : MultiItemEntity{

    /**
     * 订单信息
     */
    override val itemType: Int get() {
        // Type 4 differs from the address (1), product (2) and price (3) rows, so each bean gets
        // its own view type.
        return 4
    }
}
