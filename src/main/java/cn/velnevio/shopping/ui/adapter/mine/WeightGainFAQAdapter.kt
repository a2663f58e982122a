/*
 * Binds FAQ entries into rows and adds load-more support through LoadMoreModule. Both the title
 * and content text take the language type from CacheUtil and put the row's adapter position and
 * "、" in front of the localized field.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.vip.FAQBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WeightGainFAQAdapter : BaseQuickAdapter<FAQBean, BaseViewHolder>(R.layout.item_weight_gain_faq), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FAQBean) {
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        // Types 0 and 2 use title and content, type 1 uses w_title and w_content, and any other
        // type clears the text. For example, an item at position 3 under type 1 shows "3、"
        // followed by its w_title.
        when (CacheUtil.getLanguageType()) {
            0 -> {
                tvTitle.text = holder.adapterPosition.toString() + "、" + item.title
            }
            1 -> {
                tvTitle.text = holder.adapterPosition.toString() + "、" + item.w_title
            }
            2 -> {
                tvTitle.text = holder.adapterPosition.toString() + "、" + item.title
            }
            else -> {
                tvTitle.text = ""
            }
        }
        val tvConent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        // The language type is read again here, and the same mapping applies to the content text.
        when (CacheUtil.getLanguageType()) {
            0 -> {
                tvConent.text = holder.adapterPosition.toString() + "、" + item.content
            }
            1 -> {
                tvConent.text = holder.adapterPosition.toString() + "、" + item.w_content
            }
            2 -> {
                tvConent.text = holder.adapterPosition.toString() + "、" + item.content
            }
            else -> {
                tvConent.text = ""
            }
        }
    }

}
