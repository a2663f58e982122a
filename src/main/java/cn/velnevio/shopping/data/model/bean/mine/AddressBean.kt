package cn.velnevio.shopping.data.model.bean.mine

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 收货地址
 */
@Parcelize
data class AddressBean(
    var id: Int = 0,
    var name: String = "",//收货人
    var tel: String = "",//收货人电话
    var province: String = "",
    var city: String = "",
    var county: String = "",
    var province_name: String = "",
    var city_name: String = "",
    var county_name: String = "",
    var address: String = "",//详细地址
    var is_default: Int = 0,//1为默认地址
    var address_id: Int = 0//订单中的地址: 它在地址簿中的 id
) : Parcelable
