/*
 * List row that carries no data; its only content is the fixed item type 3.
 */
package cn.velnevio.shopping.data.model.bean.trolley

import com.chad.library.adapter.base.entity.MultiItemEntity

class TrolleyTxtBean : MultiItemEntity {
    override val itemType: Int get() {
        return 3
    }

}
