/*
 * Holds one coupon; number defaults to null and isAvailable to true, and only isAvailable and
 * coupon_id can change after construction.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class CouponBean(
    val desc: String,
    val end_time: Long,
    val id: Int,
    val level: String,
    val number: Int? = null,
    val off: Double,
    val over: Double,
    val start_time: Long,
    val time_type: String,
    val type: String,
    var isAvailable: Boolean = true,
    var coupon_id: Int
)
