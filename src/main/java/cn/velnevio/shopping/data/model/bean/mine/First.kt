/*
 * Holds a date and its weight, both kept as unparsed Strings.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class First(
    val date: String,
    val weight: String
)
