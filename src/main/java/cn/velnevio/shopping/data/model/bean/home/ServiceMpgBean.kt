/*
 * Wraps a title as one row of a multi-type list.
 */
package cn.velnevio.shopping.data.model.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 麦撮模块
 */
data class ServiceMpgBean(var title: String) : MultiItemEntity {

    /**
     * Type 1 sets this row apart from the other row beans here.
     */
    override val itemType: Int get() = 1

}
