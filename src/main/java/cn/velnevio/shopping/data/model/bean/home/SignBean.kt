/*
 * Carries sign-in state: the streak count, the logged days, the gift specs, today's value and an
 * optional gift log.
 */
package cn.velnevio.shopping.data.model.bean.home

import cn.velnevio.shopping.data.model.bean.product.SpecListBean

/**
 * gift_log is the only nullable field, so readers must handle its absence.
 */
data class SignBean(
    //已连续签到天数
    val count:Int,
    //已签到日志
    val data:List<Int>,
    //签到礼品
    val list:List<SpecListBean>,
    val today:Int,

    val gift_log:GiftLog?
)
