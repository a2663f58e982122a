/*
 * Holds a list of string values as one row of a multi-type list.
 */
package cn.velnevio.shopping.data.model.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 麦撮管理 自动化 bean
 */
data class ServiceMpgAuto2Bean(var values: ArrayList<String> = ArrayList()) : MultiItemEntity {

    /**
     * Constant 5 keeps this row type apart from the sibling beans' 1, 2 and 3.
     */
    override val itemType: Int get() = 5

}
