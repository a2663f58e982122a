package cn.velnevio.shopping.data.model.bean.mine

/**
 * 积分明细页面的数据
 */
data class IntegralListBean(val addtime: String, val is_acc: Int, val money: String, val o_pic: String, val o_price: String, val o_username: String, val oid: String, val order_no: String, val order_uid: String, val pay_time: String, val integral: String, val add_time: String)
