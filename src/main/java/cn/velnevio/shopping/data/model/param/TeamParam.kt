/*
 * Needs nickname and type as strings; level defaults to 0 and the last field to 1.
 */
package cn.velnevio.shopping.data.model.param

class TeamParam(
    var nickname: String,
    var type: String,
    var level: Int = 0,
    var m: Int = 1
)
