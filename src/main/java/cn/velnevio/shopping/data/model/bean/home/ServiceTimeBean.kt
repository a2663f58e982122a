/*
 * Wraps a title as one row of a multi-type list.
 */
package cn.velnevio.shopping.data.model.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 时间权限模块
 */
data class ServiceTimeBean(var title: String) : MultiItemEntity {

    /**
     * Type 3 lets the adapter tell this row from the others.
     */
    override val itemType: Int get() = 3

}
