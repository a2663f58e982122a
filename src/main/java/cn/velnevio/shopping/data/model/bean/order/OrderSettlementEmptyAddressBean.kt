/*
 * Holds an address string as a list row with a fixed multi-item type.
 */
package cn.velnevio.shopping.data.model.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Describe:订单结算界面的空地址数据类
 */
data class OrderSettlementEmptyAddressBean(var address: String): MultiItemEntity {
    /**
     * A multi-item adapter uses type 4 to choose this row's layout.
     */
    override val itemType: Int get() {
        return 4
    }

}
