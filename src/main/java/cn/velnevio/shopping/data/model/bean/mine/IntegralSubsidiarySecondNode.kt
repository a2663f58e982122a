/*
 * Leaf tree node carrying one order's picture, price, user, ids, payment time, money and status.
 */
package cn.velnevio.shopping.data.model.bean.mine

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 积分明细页面的Node
 */
class IntegralSubsidiarySecondNode(var o_pic: String, var o_price: String, var o_username: String, var oid: String, var order_no: String, var order_uid: String, var pay_time: String, var money: String, var status: String) : BaseNode() {
    /**
     * Always returns null, so this node has no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
