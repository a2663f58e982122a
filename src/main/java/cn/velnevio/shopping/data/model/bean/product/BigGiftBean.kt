/*
 * Immutable record for one gift product, carrying its SpecBean list, titles, content, image
 * strings and three price amounts.
 */
package cn.velnevio.shopping.data.model.bean.product

import java.util.ArrayList

data class BigGiftBean(
    val big_spec: ArrayList<SpecBean>,
    val content: String,
    val id: Int,
    val images: String,
    val images_old: String,
    val original: Double,
    val price: Double,
    val save_price: Double,
    val title: String,
    val w_content: String,
    val w_title: String
)
