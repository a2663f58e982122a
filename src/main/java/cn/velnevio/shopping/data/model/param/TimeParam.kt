/*
 * Wraps a single time value kept as a string rather than a parsed date.
 */
package cn.velnevio.shopping.data.model.param

data class TimeParam(
    var time: String
)
