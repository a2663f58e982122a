/*
 * Plain, non-data class wrapping one nullable image URL; equality compares references, not values.
 */
package cn.velnevio.shopping.data.model.bean.home

class ImageUrlBean (
        var imageUrl: String?
)
