/*
 * Groups everything one home screen shows into a single model: nested beans for goods, banners,
 * recommendations and the notice, plus timing values and on/off flags.
 */
package cn.velnevio.shopping.data.model.bean.home

import cn.velnevio.shopping.data.model.bean.product.GoodsBean

data class HomeBean (
        var new_goods_list: ArrayList<GoodsBean>,
        var banner_list: ArrayList<BannerBean>,
        var recommended_list_new: ArrayList<HotActionBean>,
        var notice: NoticeBean,
        val hot_goods_start_time: Long,
        val hot_goods_end_time: Long,
        val timestamp: Long,
        val today_event_url: String,
        val help_enable: Boolean,
        val coupon_enable: Boolean,
        var android_temp_enable: Boolean?
)
