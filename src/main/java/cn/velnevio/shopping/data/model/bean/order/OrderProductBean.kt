/*
 * Holds one ordered product and lets Android pass it through a Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. The spec
 * list is stored as a count followed by each SpecBean's own parcel data. CREATOR is the entry
 * point Android uses to rebuild instances and arrays.
 */
package cn.velnevio.shopping.data.model.bean.order

import android.os.Parcel
import android.os.Parcelable
import cn.velnevio.shopping.data.model.bean.product.SpecBean

/***
 * 订单商品bean
 */
data class OrderProductBean(
    val buy_number: String,
    val goods_id: String,
    val id: String,
    val images: String,
    val order_id: String,
    val original_price: Double,
    val price: Double,
    var spec: ArrayList<SpecBean>,
    val title: String,
    val total_price: Double,
    val spec_text: String
) : Parcelable {
    /**
     * Each read must match writeToParcel's order exactly, because a mismatch shifts every later
     * field; the !! throws if a string slot was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        arrayListOf<SpecBean>().apply {
            // The count read here tells how many SpecBean records follow. For example, 2 makes two
            // createFromParcel calls that consume consecutive records.
            repeat(parcel.readInt()) {
                add(SpecBean.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buy_number)
        parcel.writeString(goods_id)
        parcel.writeString(id)
        parcel.writeString(images)
        parcel.writeString(order_id)
        parcel.writeDouble(original_price)
        parcel.writeDouble(price)
        // The size goes first so the reader knows how many SpecBean entries to read back.
        parcel.writeInt(spec.size)
        spec.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(title)
        parcel.writeDouble(total_price)
        parcel.writeString(spec_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderProductBean> {
        override fun createFromParcel(parcel: Parcel): OrderProductBean {
            return OrderProductBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderProductBean?> {
            return arrayOfNulls(size)
        }
    }

}
