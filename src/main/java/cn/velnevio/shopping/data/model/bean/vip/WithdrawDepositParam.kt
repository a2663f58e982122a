/*
 * Mutable holder of request fields, with money kept as a String; tx_type defaults to 2 and type to
 * "CARD".
 */
package cn.velnevio.shopping.data.model.bean.vip

data class WithdrawDepositParam(
    var name: String,
    var money: String,
    var tx_pwd: String,
    var tx_type: Int = 2,
    var type: String = "CARD",
)
