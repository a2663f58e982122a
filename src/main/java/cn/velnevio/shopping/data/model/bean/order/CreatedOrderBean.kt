/*
 * Lets an order's id, buy count and is_bind value travel in a Parcel as three ints. The companion
 * CREATOR delegates to the nested Creator, which rebuilds the bean from the parcel.
 */
package cn.velnevio.shopping.data.model.bean.order

import android.os.Parcel
import android.os.Parcelable

data class CreatedOrderBean(val id: Int, val buy_number_count: Int, val is_bind: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(buy_number_count)
        parcel.writeInt(is_bind)
    }

    class Creator : Parcelable.Creator<CreatedOrderBean> {
        override fun createFromParcel(parcel: Parcel): CreatedOrderBean {
            // Reads the three ints in the order writeToParcel wrote them (id, buy_number_count,
            // is_bind), so changing either order silently swaps the fields.
            return CreatedOrderBean(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }


        override fun newArray(size: Int): Array<CreatedOrderBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object CREATOR : Parcelable.Creator<CreatedOrderBean> by Creator()
}
