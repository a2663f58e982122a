package cn.velnevio.shopping.data.model.bean.product

/**
 *      获取商品更换高清图接口
 */
data class PhotoBean(
    val add_time: String,
    val goods_id: String,
    val id: String,
    val images: String,
    val images_old: String,
    val is_show: String,
    val sort: String
)
