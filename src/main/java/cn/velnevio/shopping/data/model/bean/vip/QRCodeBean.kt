/*
 * Holds member and goods display fields for one record so that Android can pass it between
 * components as a Parcelable. writeToParcel writes the fifteen fields in declaration order, and
 * the CREATOR companion reads them back in that same order into the constructor, so the two lists
 * must stay aligned.
 */
package cn.velnevio.shopping.data.model.bean.vip

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so QRCodeBean() builds an instance of empty strings and 0.0 numbers.
 */
data class QRCodeBean(
    val id: String = "",
    val avatar: String = "",
    val code: String = "",
    val nickname: String = "",
    val yqm: String = "",
    val wxh: String = "",
    val mobile: String = "",
    val url: String = "",
    val g_title: String = "",
    val g_desc: String = "",
    val g_images: String = "",
    val g_price: Double = 0.0,
    val original_price: Double = 0.0,
    val level: String = "",
    val yeji: Double = 0.0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any added or reordered field needs the same change in createFromParcel; otherwise values
     * land in the wrong slots or the reads hit the wrong types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(code)
        parcel.writeString(nickname)
        parcel.writeString(yqm)
        parcel.writeString(wxh)
        parcel.writeString(mobile)
        parcel.writeString(url)
        parcel.writeString(g_title)
        parcel.writeString(g_desc)
        parcel.writeString(g_images)
        parcel.writeDouble(g_price)
        parcel.writeDouble(original_price)
        parcel.writeString(level)
        parcel.writeDouble(yeji)
    }

    companion object CREATOR : Parcelable.Creator<QRCodeBean> {
        /**
         * Each readString() result is forced with !!, so a null string in the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): QRCodeBean {
            return QRCodeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<QRCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
