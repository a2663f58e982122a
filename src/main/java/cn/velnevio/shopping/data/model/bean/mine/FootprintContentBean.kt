/*
 * Groups Data records under one date string, with total kept as text.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class FootprintContentBean(
    val data: List<Data>,
    val date: String,
    val total: String
)
