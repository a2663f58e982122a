package cn.velnevio.shopping.data.model.bean.product

/**
 *      产品系列的商品
 */
data class GoodsBean(
    val id: Int,
    val images: String,
    val in_price: Double,
    val original_price: Double,
    val price: Double,
    val save_price: Double,
    val title: String,
    val w_title: String
)
