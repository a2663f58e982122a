/*
 * Binds BargainBean items to bargain list rows: a title picked by the cached language setting, a
 * product image, a current price styled at two sizes, and an invitation line worked out from the
 * helper count and per-help amount. Load-more paging is enabled, and taps on the initiate button
 * are reported as child clicks.
 */
package cn.velnevio.shopping.ui.adapter.bargain

import android.widget.TextView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.bargain.BargainBean
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class BargainAdapter: BaseQuickAdapter<BargainBean,BaseViewHolder>(R.layout.item_bargain), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_initiate)
    }

    override fun convert(holder: BaseViewHolder, item: BargainBean) {
        // Language type 1 prefers w_title and falls back to title when it is empty; types 0 and 2
        // use title, and any other value leaves the text blank.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = when(CacheUtil.getLanguageType()){
           0-> item.title
           1-> if (item.w_title.isEmpty()) item.title else item.w_title
           2-> item.title
           else->""
        }
        GlideUtil.loadImage(this.context,item.images,holder.itemView.findViewById<ImageView>(R.id.img_product))
        // Each setFontSize/setForegroundColor applies to the segment appended just before it: a
        // grey 10dp label, then a red 14dp price.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_current_price))
            .append(context.getText(R.string.dqjg))
            .setFontSize(dp2px(context,10))
            .setForegroundColor(ContextCompat.getColor(context,R.color.color_808080))
            .append("¥" + item.price.formatString(2))
            .setFontSize(dp2px(context,14))
            .setForegroundColor(ContextCompat.getColor(context,R.color.red_ff4b3a))
            .create()

        // The second argument is price minus help_num × help_price; for example, price 100,
        // help_num 5 and help_price 3.5 give 82.5 before formatting.
        holder.itemView.findViewById<TextView>(R.id.tv_invite).text = context.getString(R.string.invite,item.help_num.toString(),(item.price-item.help_num.toDouble()*item.help_price).formatString(2))
    }
}
