/*
 * Immutable record of four String fields: mobile, nickname, uid and wxh, with uid kept as a String
 * rather than an Int.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class TLeader(
	val mobile: String,
	val nickname: String,
	val uid: String,
	val wxh: String
)
