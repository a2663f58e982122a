/*
 * Plain class of two strings, sort_type and time, compared by identity rather than value.
 */
package cn.velnevio.shopping.data.model.param

class RankParam(
    var sort_type : String,
    var time : String
)
