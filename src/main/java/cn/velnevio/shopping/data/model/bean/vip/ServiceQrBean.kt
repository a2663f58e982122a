/*
 * A plain class rather than a data class, so no equals, hashCode, toString or copy is generated
 * for it.
 */
package cn.velnevio.shopping.data.model.bean.vip

class ServiceQrBean(
    //二维码地址
    val qrcode_url : String
)
