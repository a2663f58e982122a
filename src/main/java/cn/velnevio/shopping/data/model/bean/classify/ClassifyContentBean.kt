/*
 * Pairs an image URL with its content text; a plain class, so it has no generated equals or copy.
 */
package cn.velnevio.shopping.data.model.bean.classify

class ClassifyContentBean(
    val imageUrl: String,
    val content: String
)
