/*
 * Binds SpecBean rows into item_product_standard: a two-size price span, the spec name, the same
 * price again on the confirm text, and the spec image. Taps on the buy text and the image go to
 * the child-click listener.
 */
package cn.velnevio.shopping.ui.adapter.product

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class ProductStandardAdapter :
    BaseQuickAdapter<SpecBean, BaseViewHolder>(R.layout.item_product_standard) {

    init {
        addChildClickViewIds(R.id.tv_product_buy,R.id.img_product)
    }
    override fun convert(holder: BaseViewHolder, item: SpecBean) {
        // The currency sign is 10dp and the amount 17dp; each setFontSize applies to the piece
        // appended just before it.
        SpanUtils.with(holder.itemView.findViewById(R.id.tv_price))
            .append("¥")
            .setFontSize(dp2px(context, 10))
            .append(formatString(item.price, 2))
            .setFontSize(dp2px(context, 17))
            .create()

        holder.setText(R.id.tv_standard, item.name)
            .setText(R.id.tv_confirm_add, "¥${formatString(item.price, 2)}")

        GlideUtil.loadImage(context,item.images,holder.itemView.findViewById(R.id.img_product))

    }
}
