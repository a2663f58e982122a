/*
 * Requires a type given as a string; the other field defaults to 1.
 */
package cn.velnevio.shopping.data.model.param

class YieldParam(
    var type: String,
    var m: Int = 1
)
