/*
 * Wraps one integer id in a data class, so two instances are equal when their ids match.
 */
package cn.velnevio.shopping.data.model.param

data class IdParam(
    var id : Int
)
