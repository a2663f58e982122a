/*
 * Mutable settlement request, where coupon, balance deduction and pay password default to null.
 */
package cn.velnevio.shopping.data.model.bean.order

class SettlementParam(
    var order_id: Int,
    var address_id: Int,
    var user_note: String,
    var coupon_id: Int? = null,
    var balance_deduct: Int? = null,
    var pay_password: String? = null
)
