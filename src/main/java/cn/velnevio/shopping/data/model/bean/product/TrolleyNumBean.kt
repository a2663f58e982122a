package cn.velnevio.shopping.data.model.bean.product

/**
 * 购物车商品数量
 */
data class TrolleyNumBean(
    val count: Int
)
