/*
 * Wraps a list of strings so it can be passed through an Android Parcel.
 */
package cn.velnevio.shopping.data.model.bean.product

import android.os.Parcel
import android.os.Parcelable

data class SearchEmptyRecordsBean(
    var data: ArrayList<String> = arrayListOf()
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchEmptyRecordsBean> {
        override fun createFromParcel(parcel: Parcel): SearchEmptyRecordsBean {
            // Reads back the list that writeStringList wrote; the non-null assertion throws if a
            // null list sits at that position.
            return SearchEmptyRecordsBean(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<SearchEmptyRecordsBean?> {
            return arrayOfNulls(size)
        }
    }
}
