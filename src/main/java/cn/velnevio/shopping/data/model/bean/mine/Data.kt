/*
 * Immutable goods record that implements MultiItemEntity, so the adapter library's multi-item
 * lists can hold it.
 */
package cn.velnevio.shopping.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Data(
    val add_time: String,
    val date: String,
    val goods_id: Int,
    val goods_url: String,
    val id: Int,
    val images: String,
    val images_old: String,
    val min_price: String,
    val original_price: String,
    val price: Double,
    val save_price: String,
    val simple_desc: String,
    val title: String,
    val upd_time: String,
    val user_id: String,
    val w_images: String,
    val w_title: String
) : MultiItemEntity {
    /**
     * Every instance reports item type 2, so a multi-type adapter picks the same layout for all
     * Data rows.
     */
    override val itemType: Int get() {
       return 2
    }
}
