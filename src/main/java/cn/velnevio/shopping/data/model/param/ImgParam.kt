/*
 * Wraps a single String img field in a mutable data class.
 */
package cn.velnevio.shopping.data.model.param

data class ImgParam(
    var img : String
)
