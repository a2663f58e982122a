/*
 * Binds SaleDetailBean rows into item_sales_details. It loads the product image and shows the
 * title, order time, order number and money. LoadMoreModule supports paging in more sales.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.widget.ImageView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.vip.SaleDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class SalesDetailsAdapter : BaseQuickAdapter<SaleDetailBean, BaseViewHolder>(R.layout.item_sales_details),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SaleDetailBean) {
        GlideUtil.loadImage(
            context,
            item.images,
            holder.itemView.findViewById<ImageView>(R.id.img_product)
        )
        // add_time and order_no are shown as given. Only money is passed through formatString with
        // 2 and prefixed with ¥.
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_create_order_time, item.add_time)
            .setText(R.id.tv_order_code, item.order_no)
            .setText(R.id.tv_price, "¥${formatString(item.money,2)}")
    }
}
