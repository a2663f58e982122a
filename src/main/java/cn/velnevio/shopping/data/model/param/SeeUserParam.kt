package cn.velnevio.shopping.data.model.param

/**
 * @Description 看用户
 */
class SeeUserParam(
    var m: Int = 1,
    var type: Int = 1,
    var keyword: String
)
