package cn.velnevio.shopping.data.model.bean.product

/**
 * Description: 商品详情
 */
data class CommodityDetailsBean(var goods: GoodsDetailsBean,
                                var cart_count:Int//购物车数量
)
