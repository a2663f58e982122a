/*
 * Carries a goods id with a mutable ArrayList of spec entries; data class equality compares both
 * fields.
 */
package cn.velnevio.shopping.data.model.param

import cn.velnevio.shopping.data.model.bean.product.SpecBean

import java.util.ArrayList

data class CreateSignOrderParam(
    var goods_id: Int,
    var spec: ArrayList<SpecBean>
)
