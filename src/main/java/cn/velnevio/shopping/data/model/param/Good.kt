/*
 * Immutable data class pairing a String id with a read-only list of spec entries.
 */
package cn.velnevio.shopping.data.model.param

import cn.velnevio.shopping.data.model.bean.product.SpecBean

data class Good(
    val id: String,
    val spec: List<SpecBean>
)
