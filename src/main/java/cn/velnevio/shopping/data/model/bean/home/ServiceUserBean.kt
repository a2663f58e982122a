/*
 * Wraps a title as one row of a multi-type list.
 */
package cn.velnevio.shopping.data.model.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 角色用户 bean
 */
data class ServiceUserBean(var title: String) : MultiItemEntity {

    /**
     * Type 2; each row bean here returns its own fixed constant.
     */
    override val itemType: Int get() = 2

}
