/*
 * Wraps an AddressBean as the order-details address row, with itemType fixed at 1.
 */
package cn.velnevio.shopping.data.model.bean.order

import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderDetailsAddressBean(
    val address_data: AddressBean,
) : MultiItemEntity {
    /**
     * 订单地址
     */
    override val itemType: Int get() {
        return 1
    }
}
