/*
 * Binds each home product into a row: its image, localized name, struck-through original price,
 * current price and, for VIP users, a saving text. Language and login state are read from
 * CacheUtil on every bind. LoadMoreModule lets the list page in more items.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class HomeAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_home_content),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val productName = when (CacheUtil.getLanguageType()) {
            0 -> item.title
            1 -> item.w_title
            2 -> item.title
            else -> ""
        }
        // The user counts as VIP only when logged in and the cached user JSON parses to a
        // LoginBean whose is_vip is 1. For a logged-out user, && skips the parse.
        val isVip = CacheUtil.isLogin() &&
            GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java).is_vip == 1

        // The saving text appears only when in_price is nonzero and the user is VIP. Otherwise the
        // empty string still overwrites any text a recycled row showed.
        val savePrice = if (item.in_price != 0.0 && isVip) {
            context.getString(R.string.save_price_2, item.in_price.formatString(2))
        } else {
            ""
        }


        GlideUtil.loadImage(
            context,
            item.images,
            holder.itemView.findViewById<ImageView>(R.id.img_product)
        )

        // Adds the strike-through to the paint flags already set on the view.
        holder.itemView.findViewById<TextView>(R.id.tv_original_price).apply {
            // OR keeps the existing flags, and repeating it on a recycled view changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        holder.setText(R.id.tv_original_price, "¥" + item.original_price)

        SpanUtils.with(
            holder.itemView.findViewById<TextView>(R.id.tv_content)
        ).append(productName).create()

        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price))
            .append("¥" + item.price.formatString(2)).create()

        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price_z))
            .append(savePrice).create()
    }
}
