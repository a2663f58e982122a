/*
 * Renders a logistics trace as timeline rows. The row at layout position 1 gets the selected icon,
 * enabled time text and a yellow status line above its black context text, and every other row is
 * drawn grey and unselected. The status text shown in that row comes from setStatus.
 */
package cn.velnevio.shopping.ui.adapter.order

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.order.Data
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LogisticsInfoAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_logistics_info) {

    private var status = ""

    override fun convert(holder: BaseViewHolder, item: Data) {
        if (holder.layoutPosition == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_logistics_time).isEnabled = true
            holder.itemView.findViewById<ImageView>(R.id.img_logistics)
                .setImageResource(R.drawable.ic_logistics_selected)

            SpanUtils.with(holder.itemView.findViewById(R.id.tv_logistics_status))
                .append(status).setForegroundColor(ContextCompat.getColor(context,R.color.yellow_ff9d00))
                .append("\n" + item.context).setForegroundColor(ContextCompat.getColor(context,R.color.black_333333))
                .create()
        } else {
            // Every style piece set in the highlighted branch is reset here, since a recycled
            // holder may still carry the selected icon, span and colour.
            holder.itemView.findViewById<ImageView>(R.id.img_logistics)
                .setImageResource(R.drawable.ic_logistics_unselected)
            holder.itemView.findViewById<TextView>(R.id.tv_logistics_time).isEnabled = false
            holder.itemView.findViewById<TextView>(R.id.tv_logistics_status).text = item.context
            holder.itemView.findViewById<TextView>(R.id.tv_logistics_status).setTextColor(ContextCompat.getColor(context,R.color.color_808080))
        }
        holder.itemView.findViewById<TextView>(R.id.tv_logistics_time).text = item.time

        // Only the row whose layout position equals data.size hides its connector line; with 3
        // items that is position 3.
        holder.itemView.findViewById<View>(R.id.view_line).visibility =
            if (holder.layoutPosition == data.size) View.GONE else View.VISIBLE

    }

    /**
     * Does not refresh rows already bound, so call it before setList or notify the adapter
     * afterwards.
     */
    fun setStatus(status:String){
        this.status = status
    }

}
