/*
 * Immutable pair of the images and images_old strings, compared field by field.
 */
package cn.velnevio.shopping.data.model.bean.product

data class Image(
    val images: String,
    val images_old: String
)
