/*
 * Binds earnings records to item_self_earnings rows in a list that can page through
 * LoadMoreModule. Each row loads the product picture and shows the order number, pay time and
 * three money values. The businessType constructor value is not read in convert.
 */
package cn.velnevio.shopping.ui.adapter.vip

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.vip.YieldBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class SelfEarningsAdapter(var businessType:Int) : BaseQuickAdapter<YieldBean, BaseViewHolder>(
    R.layout.item_self_earnings
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: YieldBean) {
        GlideUtil.loadImage(context,item.pic,holder.itemView.findViewById(R.id.img_product))
        holder.setText(R.id.tv_order_code,item.order_no)
            .setText(R.id.tv_order_time,item.pay_time)
            .setText(R.id.tv_price,"¥"+ formatString(item.o_price,2))
            .setText(R.id.tv_yield,"¥"+ formatString(item.money,2))
            .setText(R.id.tv_consume,"¥"+ formatString(item.total_price,2))
    }
}
