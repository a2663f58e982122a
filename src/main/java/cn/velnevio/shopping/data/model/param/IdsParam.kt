/*
 * Wraps one id held as a String, unlike the integer id in IdParam.
 */
package cn.velnevio.shopping.data.model.param

data class IdsParam(
    var id : String
)
