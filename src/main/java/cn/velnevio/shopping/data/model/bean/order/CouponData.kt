/*
 * Holds two mutable double amounts, over and off, for coupon data.
 */
package cn.velnevio.shopping.data.model.bean.order

data class CouponData(
    var over: Double,
    var off: Double
)
