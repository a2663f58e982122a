/*
 * Holds one order item's id, title, spec text, images, buy count and price.
 */
package cn.velnevio.shopping.data.model.bean.order

data class Item(val buy_number: String, val id: String, val images: String, val price: Double, val spec_text: String, val title: String)
