/*
 * Order creation request where buy_type is required and every other field is optional.
 */
package cn.velnevio.shopping.data.model.param

import cn.velnevio.shopping.data.model.bean.product.SpecBean
import java.util.ArrayList

/**
 * Not a data class, so it gets no generated equals, hashCode, toString or copy.
 */
class CreateOrderParam(
    var buy_type: String,
    var goods_id: Int?=null,
    var ids: String?=null,
    var stock: Int?=null, // 数量
    var spec: ArrayList<SpecBean>?=null,
    var address_id:Int?=null,
    var is_help:Int?=null,
)
