/*
 * Carries an order's price breakdown, coupon and points deduction as the price-summary row,
 * itemType 3, of the details list.
 */
package cn.velnevio.shopping.data.model.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every amount is a required Double; only coupon_data may be absent and defaults to null.
 */
data class OrderDetailsProductInfoBean(
    var coupon_price: Double,//优惠卷金额
    var increase_price : Double,
    var price : Double, //商品总价
    var item_price: Double, //购物车商品总金额
    var send_price : Double, //运费金额
    var preferential_price : Double, //优惠金额总计
    var pay_price : Double, //实付金额
    val coupon_data: CouponData? =null,//优惠卷 ; optional
    val deduct_price : Double,//用户积分抵扣金额
) : MultiItemEntity{

    /**
     * 商品信息
     */
    override val itemType: Int get() {
        return 3
    }
}
