/*
 * Carries one order item's product fields, its optional spec list and its stock count between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order. Any field that is added, removed or
 * reordered must change in both places together.
 */
package cn.velnevio.shopping.data.model.bean.order

import android.os.Parcel
import android.os.Parcelable
import cn.velnevio.shopping.data.model.bean.product.SpecBean

data class OrderWithAdditionalBean(
    val id: String,
    val images: String,
    val original_price: String,
    val price: Double,
    val save_price: String,
    val simple_desc: String,
    var spec: ArrayList<SpecBean>? = null,
    var stock: Int,
    val title: String,
    val w_images: String,
    val w_title: String
): Parcelable {

    /**
     * Each string uses a non-null assertion, so a null in any string slot throws instead of
     * building the bean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // Presence flag, then element count, then each element without a per-item marker
            var count = parcel.readInt()
            val list = ArrayList<SpecBean>(count)
            // This counts down to zero, so a count of 2 reads exactly two SpecBean records and
            // leaves the parcel positioned at stock.
            while (count != 0) {
                list.add(SpecBean.CREATOR.createFromParcel(parcel))
                count--
            }
            list
        } else {
            // A zero flag gives null rather than an empty list, so null and empty stay distinct
            // after a round trip.
            null
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(images)
        parcel.writeString(original_price)
        parcel.writeDouble(price)
        parcel.writeString(save_price)
        parcel.writeString(simple_desc)
        // Copying to a local gives the null check and the loop the same list, since spec is a var.
        val specList = spec
        if (specList != null) {
            parcel.writeInt(1)
            parcel.writeInt(specList.size)
            for (bean in specList) {
                // No per-item marker is written, so SpecBean.CREATOR must read back exactly what
                // this writes.
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(stock)
        parcel.writeString(title)
        parcel.writeString(w_images)
        parcel.writeString(w_title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelables through a static field with this exact name.
     */
    companion object CREATOR : Parcelable.Creator<OrderWithAdditionalBean> {
        override fun createFromParcel(parcel: Parcel): OrderWithAdditionalBean {
            return OrderWithAdditionalBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderWithAdditionalBean?> {
            return arrayOfNulls(size)
        }
    }
}
