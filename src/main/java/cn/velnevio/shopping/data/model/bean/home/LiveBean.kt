/*
 * Immutable id and path pair, compared by value as a data class.
 */
package cn.velnevio.shopping.data.model.bean.home

data class LiveBean (
        val id: String,
        val path: String
)
