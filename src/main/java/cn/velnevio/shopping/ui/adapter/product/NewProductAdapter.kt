/*
 * Binds new-arrival goods in a paged list: image, a title in the cached language, a struck-through
 * original-price view, the sale price and a savings line. The savings line is filled only for a
 * logged-in VIP whose item has a non-zero in_price; for everyone else it is set empty. Login
 * state, user data and language are read from CacheUtil on every bind, so a change shows up only
 * when rows are rebound.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.graphics.Paint
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.product.GoodsBean

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

/**
 * @Description   新品上市商品列表item
 */
class NewProductAdapter :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_home_content), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // Types 0 and 2 both use title, type 1 uses w_title, and any other value leaves the title
        // blank.
        val title = when (CacheUtil.getLanguageType()) {
            0 -> item.title
            1 -> item.w_title
            2 -> item.title
            else -> ""
        }

        // Parses the cached user JSON on each bind; only is_vip equal to 1 counts as VIP.
        val isVip= if (CacheUtil.isLogin() && GsonUtils.fromJson<LoginBean>(CacheUtil.getUser(), LoginBean::class.java)
                .is_vip == 1) true else false
        // in_price is formatted with formatString(2) and inserted into the save_price string.
        val savePrice = if(item.in_price!=0.0 && isVip) context.getString(
            R.string.save_price,
            item.in_price.formatString(2)
        ) else ""

        GlideUtil.loadImage(
            context,
            item.images,
            holder.itemView.findViewById(R.id.img_product)
        )
        holder.itemView.findViewById<TextView>(R.id.tv_original_price).apply {
            // The flag is OR-ed in, so binding a recycled view again keeps the strike-through
            // instead of toggling it.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG   //原价加中划线
        }
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = title
        holder.itemView.findViewById<TextView>(R.id.tv_price).text =
            "¥" + item.price.formatString(2)
        holder.itemView.findViewById<TextView>(R.id.tv_price_z).text = savePrice
    }


}
