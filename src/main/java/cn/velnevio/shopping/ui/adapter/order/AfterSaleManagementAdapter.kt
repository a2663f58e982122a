/*
 * Shows after-sale replacement records as item_after_sale_management rows with order number,
 * express number and delivery time. LoadMoreModule lets the host page more records in, and taps on
 * the logistics view go to the host's child-click listener.
 */
package cn.velnevio.shopping.ui.adapter.order

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.order.ReplacementGoodsBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AfterSaleManagementAdapter : BaseQuickAdapter<ReplacementGoodsBean, BaseViewHolder>(
    R.layout.item_after_sale_management
), LoadMoreModule {

    init {
        // Registering tv_logistics_information routes taps on it to the host's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.tv_logistics_information)
    }

    override fun convert(holder: BaseViewHolder, item: ReplacementGoodsBean) {
        holder.setText(
            R.id.tv_order_no,
            item.order_no
        ).setText(R.id.tv_express_number,item.express_number)
            .setText(R.id.tv_replace_time,TimeUtils.millis2String(item.delivery_time*1000,"yyyy-MM-dd HH:mm"))

    }
}
