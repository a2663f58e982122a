/*
 * Holds a two-level points earnings tree with load-more paging. Drawing each row is handed to the
 * first-level or second-level provider, chosen by view type.
 */
package cn.velnevio.shopping.ui.adapter.mine

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.mine.IntegralSubsidiaryFirstNode
import cn.velnevio.shopping.data.model.bean.mine.IntegralSubsidiarySecondNode
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 描述　: 积分收益多级 NodeAdapter
 */
class IntegralSubsidiaryNodeAdapter :
    BaseNodeAdapter(),
    LoadMoreModule{

    init {
        // The numbers 1 and 2 passed here are the view types that getItemType returns, so the two
        // places must stay in step.
        addNodeProvider(IntegralSubsidiaryFirstProvider(1, R.layout.item_integral_subsidiary_first))
        addNodeProvider(IntegralSubsidiarySecondProvider(2, R.layout.item_integral_subsidiary_second))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // A node of any other class yields -1, and no provider is registered for that type.
        return when (data[position]) {
            is IntegralSubsidiaryFirstNode -> 1
            is IntegralSubsidiarySecondNode -> 2
            else -> -1
        }
    }
}
