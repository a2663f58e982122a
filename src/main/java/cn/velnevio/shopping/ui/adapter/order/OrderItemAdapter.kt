/*
 * Binds one ordered item per row of item_item_order: image, title, spec text, quantity and price.
 * isHelp is a single flag for the whole adapter that shows or hides a badge on every row.
 */
package cn.velnevio.shopping.ui.adapter.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.order.Item
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class OrderItemAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_item_order) {
    /**
     * Only the value 1 shows the badge; any other value hides it. A change shows only on rows
     * bound after it.
     */
    var isHelp: Int = 0 //是否为助力订单
    override fun convert(holder: BaseViewHolder, item: Item) {
        val images = item.images
        val price = item.price
        val specText = item.spec_text
        // The currency sign is set at 10dp and the amount, formatted by formatString(2), at 14dp,
        // all in one text.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price))
            .append("¥").setFontSize(context.dp2px(10))
            .append(price.formatString(2))
            .setFontSize(context.dp2px(14))
            .create()
        GlideUtil.loadImage(
            context,
            images,
            holder.itemView.findViewById<ImageView>(R.id.img_product)
        )
        holder
            .setText(R.id.tv_product, item.title)
            .setText(R.id.tv_spec_text, specText)
            .setText(R.id.tv_num_1, "X${item.buy_number}")
        //是否显示助力标志
        val isHelpFlag = isHelp == 1
        // Both visibility states are set on every bind, because reused rows would otherwise keep
        // the last item's state.
        holder.itemView.findViewById<TextView>(R.id.tv_is_help).visibility =
            if (isHelpFlag) View.VISIBLE else View.GONE
    }
}
