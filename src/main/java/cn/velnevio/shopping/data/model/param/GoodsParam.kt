/*
 * Holds an integer category_id plus m, which is 1 whenever the caller omits it.
 */
package cn.velnevio.shopping.data.model.param

data class GoodsParam(
    var category_id : Int,
    var m : Int = 1
)
