package cn.velnevio.shopping.data.model.bean.home

import java.util.ArrayList

/**
 * 活动中心分类属性
 */
data class EventCategoryListBean(
    val list: ArrayList<EventCategoryData>,
    val title: String,
    val w_title: String
)
