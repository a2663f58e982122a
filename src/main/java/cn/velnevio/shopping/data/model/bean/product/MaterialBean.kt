package cn.velnevio.shopping.data.model.bean.product

import java.util.ArrayList

/**
 *      素材库
 */
data class MaterialBean(
    val avatar: String, // 这个是字符转路径
    val avatar_old: String, // 默认头像
    val content:String, // 社区文案
    val gid: Int, // 商品id
    val id: Int, // 材料专区id
    val images: ArrayList<Image>,
    val is_favor: String, // 是否收藏
    val good:GoodsBean
)
