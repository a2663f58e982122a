/*
 * Only keywords must be given; level defaults to 0 and the last field to 1.
 */
package cn.velnevio.shopping.data.model.param

class TeamListParam(
    var keywords: String,
    var level: Int = 0,
    var m: Int = 1
)
