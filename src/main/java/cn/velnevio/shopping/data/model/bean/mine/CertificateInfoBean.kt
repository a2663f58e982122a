package cn.velnevio.shopping.data.model.bean.mine

/**
 * 学员证书信息
 */
data class CertificateInfoBean(
    val id: String,
    val certificate_name: String,
    val level: Int,
    val time: String
)
