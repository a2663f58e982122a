package cn.velnevio.shopping.data.model.bean.order

import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Types 1, 2 and 3 must stay distinct across the settlement row beans so the adapter picks the
 * right layout.
 */
data class OrderSettlementAddressBean(
    var address_data: AddressBean
) : MultiItemEntity {
    // item type of the address row in the settlement list
    override val itemType: Int get() = 1

}
