/*
 * Expandable parent node holding time, status and money, whose mutable child list defaults to
 * empty.
 */
package cn.velnevio.shopping.data.model.bean.mine

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 积分明细Node
 */
class IntegralSubsidiaryFirstNode(var time: String, var status: String, var money: String, override var childNode: MutableList<BaseNode>? = mutableListOf()) : BaseExpandNode() {
    init {
        // Every node starts collapsed.
        isExpanded = false
    }
}
