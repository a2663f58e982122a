/*
 * Binds FAQBean rows into item_faq. It picks the title and content text by the cached language
 * type and draws the row's 1-based number in a blue gradient style. LoadMoreModule lets the list
 * page in more questions.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.graphics.Typeface
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.linearBlueGradient
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.vip.FAQBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 帮助中心问题Adapter
 */
class FAQAdapter : BaseQuickAdapter<FAQBean, BaseViewHolder>(R.layout.item_faq),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FAQBean) {
        // Language types 0 and 2 use title and type 1 uses w_title. Any other value leaves the
        // text empty. The content text below follows the same mapping with content and w_content.
        holder.itemView.findViewById<TextView>(R.id.tv_subtitle_1).text = when(CacheUtil.getLanguageType()){
            0 -> {item.title}
            1 -> {item.w_title}
            2 ->{item.title}
            else ->{""}
        }
        holder.itemView.findViewById<TextView>(R.id.tv_content_1).text = when(CacheUtil.getLanguageType()){
            0 -> {item.content}
            1 -> {item.w_content}
            2 ->{item.content}
            else ->{""}
        }
        // The number is adapterPosition + 1, so the first row shows "1". The size argument 10 and
        // a bold italic sans-serif typeface are passed on to linearBlueGradient.
        holder.itemView.findViewById<TextView>(R.id.tv_position).linearBlueGradient(
            context,
            (holder.adapterPosition + 1).toString(),
            10,
            Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
        )
    }

}
