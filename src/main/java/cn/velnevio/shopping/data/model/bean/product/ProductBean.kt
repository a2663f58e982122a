/*
 * Holds a page of product list entries, the page total, a timestamp and optional names and image.
 */
package cn.velnevio.shopping.data.model.bean.product

import java.util.ArrayList

data class ProductBean(
    var big_images:String? = null,
    var page_total: Int,
    var data: ArrayList<ProductListBean>,
    var new_time: Long,
    var name: String?= null,
    var w_name: String?= null
)
