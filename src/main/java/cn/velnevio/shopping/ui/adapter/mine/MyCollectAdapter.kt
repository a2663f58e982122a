/*
 * Shows the user's saved products with load-more paging. Each row has a spanned price, an image, a
 * title, and a savings line visible only to logged-in VIP users. The collect button is a child
 * click view, so its taps go to the screen's child click listener.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.view.View
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.mine.CollectBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

/**
 * 描述　: 我的收藏 Adapter
 */
class MyCollectAdapter : BaseQuickAdapter<CollectBean, BaseViewHolder>(R.layout.item_my_collect),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_collect)
    }

    override fun convert(holder: BaseViewHolder, item: CollectBean) {

        val price = holder.itemView.findViewById<TextView>(R.id.tv_collect_price)
        // This is the same two-size price span as the footprint list: the sign at 12dp and the
        // amount, passed through formatString(2), at 15dp.
        SpanUtils.with(price)
            .append("¥").setFontSize(context.dp2px(12))
            .append(item.price.formatString(2)).setFontSize(context.dp2px(15))
            .create()
        GlideUtil.loadImage(context, item.images, holder.itemView.findViewById(R.id.img_collect))
        // Unlike the footprint list, save_price goes through formatString(2) before it fills
        // R.string.save_price.
        holder.setText(R.id.tv_collect_introduction, item.title)
            .setText(
                R.id.tv_save_price, context.getString(
                    R.string.save_price,
                    item.save_price.formatString(2)
                )
            )
        // 判断是否开通 VIP
        val isVipOpen =
            CacheUtil.isLogin() && GsonUtils.fromJson<LoginBean>(
                CacheUtil.getUser(),
                LoginBean::class.java
            ).is_vip == 1
        // The VIP check parses the cached user again on each bind. A logged-out user
        // short-circuits to hidden, and only is_vip equal to 1 shows the line.
        val savePrice = holder.itemView.findViewById<TextView>(R.id.tv_save_price)
        if (!isVipOpen) {
            savePrice.visibility = View.GONE
        } else {
            savePrice.visibility = View.VISIBLE
        }
    }
}
