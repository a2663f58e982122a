/*
 * Holds original and bargained price bounds as strings, so numeric comparison needs parsing first.
 */
package cn.velnevio.shopping.data.model.bean.bargain

data class PriceContainer(
    val max_original_price:String,//最高原价
    val max_price:String,//最高砍价价格
    val min_original_price:String,//最低原价
    val min_price:String,//最低砍价价格
    val original_price: String,
    val price: String//砍价后的价格
)
