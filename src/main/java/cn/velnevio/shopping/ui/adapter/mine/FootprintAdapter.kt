/*
 * Renders a browsing history list that mixes date header rows with product rows, picking the
 * layout from each entity's itemType. Header rows come from FootprintTimeBean and show the date
 * and record count. Product rows come from Data and show a spanned price, an image, a title picked
 * by the cached language setting, and a savings line that only logged-in VIP users see. Every
 * item's itemType must match its class, because convert casts by view type and a mismatch fails
 * the cast. LoadMoreModule supplies paging at the list's end.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.view.View
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.mine.Data
import cn.velnevio.shopping.data.model.bean.mine.FootprintTimeBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class FootprintAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(),
    LoadMoreModule {
    init {
        addItemType(MESSAGE_TIME, R.layout.item_footprint_time)
        addItemType(MESSAGE_CONTENT, R.layout.item_footprint)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        when (holder.itemViewType) {
            MESSAGE_TIME -> {
                val footprintTimeBean = item as FootprintTimeBean
                holder.setText(R.id.tv_time, footprintTimeBean.date)
                    .setText(R.id.tv_total, "共" + footprintTimeBean.total + "条记录")
            }
            MESSAGE_CONTENT -> {
                val bean = item as Data
                val price = holder.itemView.findViewById<TextView>(R.id.tv_collect_price)
                // The currency sign is drawn at 12dp and the amount, passed through
                // formatString(2), is drawn at 15dp, both in the same TextView.
                SpanUtils.with(price)
                    .append("¥").setFontSize(context.dp2px(12))
                    .append(bean.price.formatString(2)).setFontSize(context.dp2px(15))
                    .create()
                GlideUtil.loadImage(context, bean.images, holder.itemView.findViewById(R.id.img_collect))
                val language = CacheUtil.getLanguageType()
                // Language type 0 or 2 uses title and 1 uses w_title; any other value leaves the
                // introduction blank.
                val title = when (language) {
                    0 -> bean.title
                    1 -> bean.w_title
                    2 -> bean.title
                    else -> ""
                }
                holder.setText(R.id.tv_collect_introduction, title)
                    .setText(
                        R.id.tv_save_price, context.getString(
                            R.string.save_price,
                            bean.save_price
                        )
                    )
                // 判断是否开通 VIP
                val isVipOpen =
                    CacheUtil.isLogin() && GsonUtils.fromJson<LoginBean>(
                        CacheUtil.getUser(),
                        LoginBean::class.java
                    ).is_vip == 1
                // The cached user JSON is parsed again on every bind. When the user is logged out,
                // the && skips the parse, and the line shows only when is_vip equals 1.
                val savePrice = holder.itemView.findViewById<TextView>(R.id.tv_save_price)
                // Both branches set the visibility, so a recycled row never keeps the previous
                // item's state.
                if (!isVipOpen) {
                    savePrice.visibility = View.GONE
                } else {
                    savePrice.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * These values must differ and match each entity's itemType, since they select both the
         * layout in init and the branch in convert.
         */
        const val MESSAGE_TIME = 1
        const val MESSAGE_CONTENT = 2
    }
}
