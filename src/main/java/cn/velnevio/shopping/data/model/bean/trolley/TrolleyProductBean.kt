/*
 * Wraps a TrolleyBean as a list row of item type 1, with a selection flag that starts false.
 */
package cn.velnevio.shopping.data.model.bean.trolley

import com.chad.library.adapter.base.entity.MultiItemEntity

class TrolleyProductBean(var isSelect: Boolean = false, var trollBean: TrolleyBean) :
    MultiItemEntity {
    override val itemType: Int get() {
        return 1
    }
}
