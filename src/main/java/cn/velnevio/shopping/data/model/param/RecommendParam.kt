/*
 * Data class of five strings, none with a default, so every field must be supplied.
 */
package cn.velnevio.shopping.data.model.param

data class RecommendParam(
    var username : String,
    var wxh : String,
    var mobile : String,
    var yqm : String,
    var yzm : String,
)
