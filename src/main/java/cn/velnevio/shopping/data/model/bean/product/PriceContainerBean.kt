/*
 * Holds current and original prices, with their min and max, all kept as strings.
 */
package cn.velnevio.shopping.data.model.bean.product

data class PriceContainerBean(
    val max_original_price: String,
    val max_price: String,
    val min_original_price: String,
    val min_price: String,
    val original_price: String,
    val price: String,
)
