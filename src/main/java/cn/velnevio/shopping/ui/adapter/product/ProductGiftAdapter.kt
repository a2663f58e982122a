/*
 * Binds BigGiftBean rows into item_product_gift for a list with load-more paging. Each bind
 * strikes through the original price, loads the image, builds a two-size price span, picks the
 * name and description by CacheUtil.getLanguageType(), and labels the action text by whether
 * big_spec is empty.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.graphics.Paint
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.product.BigGiftBean
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class ProductGiftAdapter :
    BaseQuickAdapter<BigGiftBean, BaseViewHolder>(R.layout.item_product_gift), LoadMoreModule {

    init {
        // Registering these ids sends taps on the action text and the image to the adapter's
        // child-click listener rather than the row click.
        addChildClickViewIds(R.id.tv_select_product,R.id.img_product)
    }

    override fun convert(holder: BaseViewHolder, item: BigGiftBean) {
        val textView = holder.itemView.findViewById<TextView>(R.id.tv_original_price)
        // OR-ing keeps the other paint flags, and repeating it on a recycled view changes nothing.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        GlideUtil.loadImage(context,item.images,holder.itemView.findViewById(R.id.img_product))
        // SpanUtils sizes the piece appended just before each setFontSize: the currency sign at
        // 9dp, the amount at 14dp.
        SpanUtils.with(holder.itemView.findViewById(R.id.tv_price))
            .append("¥")
            .setFontSize(dp2px(context, 9))
            .append(formatString(item.price, 2))
            .setFontSize(dp2px(context, 14))
            .create()

        // Type 1 reads the w_ fields, 0 and 2 read title and content; any other type gives an
        // empty name and leaves the description as the recycled view had it.
        val name:String = when(CacheUtil.getLanguageType()) {
            0 -> {
                holder.setText(R.id.tv_describe,item.content)
                item.title
            }
            1 -> {
                holder.setText(R.id.tv_describe,item.w_content)
                item.w_title
            }
            2 -> {
                holder.setText(R.id.tv_describe,item.content)
                item.title
            }
            else -> {""}
        }

        holder.setText(R.id.tv_product_name,name)
            .setText(R.id.tv_original_price,context.getString(R.string.bargain_original_price, formatString(item.original, 2)))
        // Both branches set the label, so a recycled row never keeps the other one.
        if (item.big_spec.isEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_select_product).text = context.getString(R.string.buy_now)
        }else {
            holder.itemView.findViewById<TextView>(R.id.tv_select_product).text = context.getString(R.string.select_product_specifications)
        }
    }
}
