/*
 * Binds plain strings into item_item_search_empty as a numbered list. Each row shows the string
 * and an index taken from the holder's adapter position, zero-padded below 10 and greyed from
 * position 4 on.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchEmptyAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_item_search_empty) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)

        // A leading zero is added below 10, so position 3 shows "03" and position 12 shows "12".
        holder.itemView.findViewById<TextView>(R.id.tv_index).text = if (holder.adapterPosition < 10) {
            "0${holder.adapterPosition}"
        }else{
            (holder.adapterPosition).toString()
        }
        // Positions 0 to 3 keep the layout's own colour; from 4 on, the same text is rebuilt as a
        // span in gray_aaaaaa.
        if (holder.adapterPosition < 4) {
            holder.itemView.findViewById<TextView>(R.id.tv_index)
                .text = holder.itemView.findViewById<TextView>(R.id.tv_index).text.toString()
        }else {
            SpanUtils.with(holder.itemView.findViewById(R.id.tv_index))
                .append(holder.itemView.findViewById<TextView>(R.id.tv_index).text.toString())
                .setForegroundColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
                .create()
        }



    }
}
