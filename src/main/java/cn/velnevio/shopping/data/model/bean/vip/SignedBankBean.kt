package cn.velnevio.shopping.data.model.bean.vip

/**
 * 签约状态
 */
data class SignedBankBean(
    var qianyue : Int
)
