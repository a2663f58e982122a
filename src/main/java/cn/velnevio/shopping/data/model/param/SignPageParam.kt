package cn.velnevio.shopping.data.model.param

/**
 * @Description 签到分页
 */
class SignPageParam(
    val year: Int,
    val month: Int
)
