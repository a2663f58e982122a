/*
 * List row of item type 2 with two nullable GoodsBean slots, both null by default, so a row may
 * hold one product or none.
 */
package cn.velnevio.shopping.data.model.bean.trolley

import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import com.chad.library.adapter.base.entity.MultiItemEntity

class TrolleyRecommendBean(
    var goodsBean: GoodsBean? = null,
    var goods2Bean: GoodsBean? = null
) : MultiItemEntity {

    override val itemType: Int get() {
        return 2
    }
}
