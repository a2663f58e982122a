package cn.velnevio.shopping.data.model.bean.trolley

import java.util.ArrayList

/**
 * 购物车-数据
 */
data class TrolleyDataBean(
    val total_price: Double,
    val data: ArrayList<TrolleyBean>
)
