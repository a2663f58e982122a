/*
 * Binds add-on products for an order: each row shows an image, a title picked by the cached
 * language setting, stock, the first spec's value and a price whose currency sign is smaller than
 * the amount. Plus and minus taps are left to the host's child-click listener.
 */
package cn.velnevio.shopping.ui.adapter.order

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.order.OrderWithAdditionalBean

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

import kotlinx.android.synthetic.main.item_with_additional.view.img_product
import kotlinx.android.synthetic.main.item_with_additional.view.tv_product_price

class OrderWithAdditionalAdapter : BaseQuickAdapter<OrderWithAdditionalBean, BaseViewHolder>(R.layout.item_with_additional) {
    init {
        addChildClickViewIds(R.id.iv_add, R.id.iv_reduce)
    }

    override fun convert(holder: BaseViewHolder, item: OrderWithAdditionalBean) {
        GlideUtil.loadImage(context, item.images, holder.itemView.img_product)
        holder
                .setText(
                        R.id.tv_product_title, when(CacheUtil.getLanguageType()){//设置显示的语言
                    1->item.w_title
                    2->item.title
                    0->item.title
                    else->""
                }
                )
                .setText(R.id.tv_product_stock, item.stock.toString())
                .setText(R.id.tv_spec, item.spec!![0].value)

        SpanUtils.with(holder.itemView.tv_product_price)
                .append("¥")
                .setFontSize(dp2px(context, 9))
                .append(formatString(item.price, 2))
                .setFontSize(dp2px(context, 14))
                .create()

    }
}
