/*
 * Wraps an OrderProductBean so it can appear as a product row, item type 2, in the settlement
 * list. Its parcel form is just the wrapped bean's parcel data, which CREATOR reads back through
 * OrderProductBean.
 */
package cn.velnevio.shopping.data.model.bean.order

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/***
 * 订单结算时的商品bean
 */
data class OrderSettlementProductBean(
    var orderProductBean: OrderProductBean
): MultiItemEntity,Parcelable {

    constructor(parcel: Parcel) : this(
        OrderProductBean.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes no fields of its own, so the constructor can read straight through
     * OrderProductBean.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderProductBean.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    // item type of a product row in the settlement list
    override val itemType: Int get() = 2

    companion object CREATOR : Parcelable.Creator<OrderSettlementProductBean> {
        override fun createFromParcel(parcel: Parcel): OrderSettlementProductBean {
            return OrderSettlementProductBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderSettlementProductBean?> {
            return arrayOfNulls(size)
        }
    }
}
