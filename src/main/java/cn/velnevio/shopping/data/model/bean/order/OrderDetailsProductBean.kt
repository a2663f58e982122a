/*
 * Wraps one OrderProductBean as a product row, itemType 2, so each ordered product is its own
 * entry.
 */
package cn.velnevio.shopping.data.model.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderDetailsProductBean(
    var orderProductBean: OrderProductBean,
) : MultiItemEntity {
    /**
     * 商品列表
     */
    override val itemType: Int get() {
        return 2
    }
}
