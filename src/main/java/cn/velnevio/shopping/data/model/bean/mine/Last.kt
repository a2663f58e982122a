/*
 * Plain data pair of a date and a weight, both kept as strings.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class Last(
    val date: String,
    val weight: String
)
