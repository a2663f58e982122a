package cn.velnevio.shopping.data.model.param

/**
 * 体重曲线时间范围, null 时由服务端决定
 */
data class WeightGainTimeParam(
    var start: String? = null,
    var end: String? = null
)
