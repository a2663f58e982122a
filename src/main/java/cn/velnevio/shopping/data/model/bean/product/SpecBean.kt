/*
 * Describes one product spec option with prices, stock and a selection flag, and flattens it to
 * and from a Parcel. writeToParcel and createFromParcel must handle the fields in the same order
 * and with the same types, or every later read falls out of step.
 */
package cn.velnevio.shopping.data.model.bean.product

import android.os.Parcel
import android.os.Parcelable

data class SpecBean(
    val id : Int,
    val images : String,
    val original_price : Double,
    val price : Double,
    var stock :Int,
    val title:String,
    val name :String,
    val type :String,
    val value :String,
    var isSelect :Boolean? = false
):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(images)
        dest.writeDouble(original_price)
        dest.writeDouble(price)
        dest.writeInt(stock)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(value)
        // Nullable flag: a presence marker, then the value when present
        val isSelect = this.isSelect
        // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0.
        if (isSelect != null) {
            dest.writeInt(1)
            dest.writeInt(if (isSelect) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecBean> {
        override fun createFromParcel(parcel: Parcel): SpecBean {
            // Each string read is asserted non-null, so a parcel holding a null string in any of
            // those fields makes this throw.
            return SpecBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            )
        }

        override fun newArray(size: Int): Array<SpecBean?> {
            return arrayOfNulls(size)
        }
    }
}
