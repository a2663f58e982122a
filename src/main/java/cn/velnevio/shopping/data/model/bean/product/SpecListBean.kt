/*
 * Holds one product listing's prices, titles and image strings, plus a list of SpecBean entries.
 */
package cn.velnevio.shopping.data.model.bean.product

data class SpecListBean(
    val id: Int,
    val images: String,
    val original_price: Double,
    val price: Double,
    val sign_days: Int,
    val sort: String,
    val spec: ArrayList<SpecBean>,
    val title: String,
    val w_images: String,
    val w_title: String
)
