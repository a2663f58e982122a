/*
 * Data class wrapping one integer goods_id that can be reassigned after construction.
 */
package cn.velnevio.shopping.data.model.param

data class GooddetailParam(
    var goods_id : Int
)
