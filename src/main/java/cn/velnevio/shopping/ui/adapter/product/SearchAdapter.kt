/*
 * Binds GoodsBean search results into item_search_list with load-more paging. Each bind builds the
 * price span, loads the image, picks the title by CacheUtil.getLanguageType() and fills in the
 * save_price text. Last, it sets the row's visibility from the cached login state and the stored
 * user's is_vip flag.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.view.View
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
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class SearchAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_search_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // The currency sign is 12dp and the amount 15dp.
        SpanUtils.with(holder.itemView.findViewById(R.id.tv_product_price))
            .append("¥")
            .setFontSize(dp2px(context, 12))
            .append(formatString(item.price, 2))
            .setFontSize(dp2px(context, 15))
            .create()

        GlideUtil.loadImage(context, item.images, holder.itemView.findViewById(R.id.img_collect))

        // Type 1 uses w_title, 0 and 2 use title, and any other type gives an empty title.
        val title = when (CacheUtil.getLanguageType()) {
            0 -> {
                item.title
            }

            1 -> {
                item.w_title
            }

            2 -> {
                item.title
            }

            else -> {
                ""
            }
        }

        holder.setText(R.id.tv_product, title).setText(
            R.id.tv_price_spread, context.getString(
                R.string.save_price, formatString(item.save_price, 2)
            )
        )

        // The item is shown only to logged-in VIP users
        val isLogin =
            CacheUtil.isLogin() && GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
                .is_vip == 1
        // Because of the &&, the cached user JSON is parsed only when logged in, and it is parsed
        // again on every bind. Visibility is set both ways, so a recycled row never keeps a stale
        // state.
        holder.itemView.visibility = if (isLogin) View.VISIBLE else View.GONE

    }
}
