/*
 * Splits coupons into available and unavailable lists, each with its own separately stored list of
 * int ids.
 */
package cn.velnevio.shopping.data.model.bean.vip

import java.util.ArrayList

data class CouponListBean(
    val available: ArrayList<CouponBean>,
    val unavailable: ArrayList<CouponBean>,
    val availableIds: ArrayList<Int>,
    val unavailableIds: ArrayList<Int>
)
