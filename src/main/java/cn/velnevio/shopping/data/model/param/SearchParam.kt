package cn.velnevio.shopping.data.model.param

/**
 * @Description 搜索实体类
 */
data class SearchParam(
    var keyword: String,
    var m: Int = 1
)
