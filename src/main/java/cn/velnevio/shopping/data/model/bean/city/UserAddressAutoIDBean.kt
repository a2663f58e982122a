/*
 * Holds one address as province, city, county and town names with their codes, plus detail, text,
 * contact person, phone number and lat/lng.
 */
package cn.velnevio.shopping.data.model.bean.city

data class UserAddressAutoIDBean(

    val city: String,

    val city_code: String,

    val county: String,

    val county_code: String,

    val detail: String,

    val lat: Double,

    val lng: Double,

    val log_id: Long,

    val person: String,

    val phonenum: String,

    val province: String,

    val province_code: String,

    val text: String,

    val town: String,

    val town_code: String
)
