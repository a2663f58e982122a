/*
 * Carries one order's delivery address as string fields and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes all eighteen fields in declaration
 * order. The Parcel constructor reads them back in exactly that order, so the two lists must
 * always be changed together. CREATOR is what the framework uses to rebuild instances from a
 * parcel.
 */
package cn.velnevio.shopping.data.model.bean.city

import android.os.Parcel
import android.os.Parcelable

// 订单中的地址信息
data class AddressOrderDataBean(
    val add_time: String,
    var address: String,
    var address_id: String,
    val alias: String,
    var city: String,
    var city_name: String,
    var county: String,
    var county_name: String,
    val id: String,
    val lat: String,
    val lng: String,
    var name: String,
    var order_id: String,
    var province: String,
    var province_name: String,
    var tel: String,
    val upd_time: String,
    val user_id: String
) : Parcelable {
    /**
     * Each readString result is asserted non-null, so a parcel holding a null or missing string
     * throws a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun toString(): String {
        return "AddressOrderDataBean(add_time=$add_time, address=$address, address_id=$address_id, alias=$alias, city=$city, city_name=$city_name, county=$county, county_name=$county_name, id=$id, lat=$lat, lng=$lng, name=$name, order_id=$order_id, province=$province, province_name=$province_name, tel=$tel, upd_time=$upd_time, user_id=$user_id)"
    }


    /**
     * The field order here is the wire format, and flags go unused because every field is a plain
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(add_time)
        parcel.writeString(address)
        parcel.writeString(address_id)
        parcel.writeString(alias)
        parcel.writeString(city)
        parcel.writeString(city_name)
        parcel.writeString(county)
        parcel.writeString(county_name)
        parcel.writeString(id)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(name)
        parcel.writeString(order_id)
        parcel.writeString(province)
        parcel.writeString(province_name)
        parcel.writeString(tel)
        parcel.writeString(upd_time)
        parcel.writeString(user_id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressOrderDataBean> {
        override fun createFromParcel(parcel: Parcel): AddressOrderDataBean {
            return AddressOrderDataBean(parcel)
        }

        /**
         * Allocates an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AddressOrderDataBean?> {
            return arrayOfNulls(size)
        }
    }

}
