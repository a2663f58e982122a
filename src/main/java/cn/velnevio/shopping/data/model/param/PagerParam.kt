/*
 * Data class holding only m, so a call with no arguments yields m equal to 1.
 */
package cn.velnevio.shopping.data.model.param

data class PagerParam(
    var m : Int = 1
)
