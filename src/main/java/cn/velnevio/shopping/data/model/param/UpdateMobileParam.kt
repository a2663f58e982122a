/*
 * Carries a new mobile number with two codes, yzm and old_yzm, all as strings.
 */
package cn.velnevio.shopping.data.model.param

data class UpdateMobileParam(
    var mobile: String,
    var yzm: String,
    var old_yzm: String
)
