/*
 * Immutable record for one collected goods entry; price, original_price and save_price are
 * Doubles, while min_price stays a String.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class CollectBean(
    val add_time: String,
    val goods_id: Int,
    val goods_url: String,
    val id: Int,
    val images: String,
    val images_old: String,
    val min_price: String,
    val original_price: Double,
    val price: Double,
    val save_price: Double,
    val title: String,
    val user_id: String,
    val w_title: String
)
