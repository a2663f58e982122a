/*
 * Binds each string of the nested service list into one text view and wraps the value in a click
 * prompt.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.widget.TextView

import cn.velnevio.shopping.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ServiceItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_item_service) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<TextView>(R.id.tv_value_1).run {
            text = "点击【${item}】"
        }
    }
}
