/*
 * Pairs m, defaulting to 1, with goods_id; since m comes first, omitting it needs goods_id passed
 * by name.
 */
package cn.velnevio.shopping.data.model.param

data class MaterialParam(
    var m : Int = 1,
    var goods_id : Int
)
