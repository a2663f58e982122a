/*
 * Carries Long start and end values plus an optional type that stays null unless given.
 */
package cn.velnevio.shopping.data.model.param

class PerformanceParam(
    var start: Long,
    var end: Long,
    var type: String? = null
)
