/*
 * Immutable record for one recommended entry with event identity and two image URLs.
 */
package cn.velnevio.shopping.data.model.bean.home

data class HotActionBean (
        val event_id: String,
        val event_type: String,
        val id: String,
        val images_url: String,
        val w_images_url: String
)
