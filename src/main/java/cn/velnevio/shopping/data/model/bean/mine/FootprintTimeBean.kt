/*
 * Date-and-total list row for a multi-type adapter; its item type is always 1.
 */
package cn.velnevio.shopping.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 足迹页面日期数据
 */
class FootprintTimeBean(var date: String, var total: String) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
