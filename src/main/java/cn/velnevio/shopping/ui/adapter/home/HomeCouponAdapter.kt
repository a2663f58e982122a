/*
 * Binds home coupon rows. Each row shows the discount amount with a small currency sign and a
 * larger figure, the description, and a claim button whose enabled state and label follow
 * isAvailable.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.vip.CouponBean
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px

class HomeCouponAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_home_coupon) {
    init {
        // Registers tv_ljlq so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.tv_ljlq)
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Each setFontSize applies to the text appended just before it, so ¥ is set at 12dp and
        // the amount at 20dp, converted to pixels.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price))
            .append("¥")
            .setFontSize(context.dp2px(12))
            .append(item.off.formatString(2))
            .setFontSize(context.dp2px(20))
            .create()
        holder.itemView.findViewById<TextView>(R.id.tv_wmksy).text = item.desc

        // 状态change  未领取/已领取
        if (item.isAvailable) {
            // Both branches set the enabled state and the text, so a recycled row shows only the
            // current coupon's state. A disabled view does not fire clicks.
            holder.itemView.findViewById<TextView>(R.id.tv_ljlq).isEnabled = true
            holder.itemView.findViewById<TextView>(R.id.tv_ljlq).text =
                context.getString(R.string.ljlq)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ljlq).isEnabled = false
            holder.itemView.findViewById<TextView>(R.id.tv_ljlq).text =
                context.getString(R.string.ylq)
        }
    }

}
