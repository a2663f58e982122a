package cn.velnevio.shopping.data.model.param

import cn.velnevio.shopping.data.model.bean.product.SpecBean

/**
 * @Description 改变购物车的份数
 */
class TrolleyNumParam(
    var goods_base_id: Int,
    var stock: Int,
    var goods_id: Int,
    var spec: ArrayList<SpecBean>
)
