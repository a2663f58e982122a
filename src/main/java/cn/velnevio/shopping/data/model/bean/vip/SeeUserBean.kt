package cn.velnevio.shopping.data.model.bean.vip

/**
 * 查看用户    bean
 */
data class SeeUserBean(
    val add_time : Long,
    val avatar : String,
    val gz_time : String,
    val mobile : String,
    val nickname : String,
    val gz_type : String

)
