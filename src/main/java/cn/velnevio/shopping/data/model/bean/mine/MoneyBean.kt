/*
 * Wraps a single mutable money amount, stored as a Double.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class MoneyBean(
    var money: Double
)
