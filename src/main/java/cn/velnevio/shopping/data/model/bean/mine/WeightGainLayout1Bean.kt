/*
 * Marks a multi-item list row whose item type is always 1.
 */
package cn.velnevio.shopping.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

class WeightGainLayout1Bean : MultiItemEntity {
    override val itemType: Int get() {
        return 1
    }
}
