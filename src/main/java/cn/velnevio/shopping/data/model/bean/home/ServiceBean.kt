/*
 * Immutable service entry; its sort value is held as a String, not a number.
 */
package cn.velnevio.shopping.data.model.bean.home

data class ServiceBean (
        val content: String,
        val id: String,
        val keywords: String,
        val sort: String
)
