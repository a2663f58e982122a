/*
 * Binds the spec options of a selection dialog, showing each option's image and value and marking
 * the option at selectPosition as selected. The choice is also written into the backing SpecBean's
 * isSelect, so the data list records the chosen spec as rows are bound.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.product.SpecBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class CommodityDetailsDialogAdapter: BaseQuickAdapter<SpecBean, BaseViewHolder>(R.layout.item_dialog_select_commodity, null) {
    /**
     * Starts at 0, so the first spec counts as chosen by default.
     */
    var selectPosition: Int = 0


    override fun convert(holder: BaseViewHolder, item: SpecBean) {
        if (holder.adapterPosition == selectPosition) {
            // The flag is written only when a row is bound, so beans whose rows were never shown
            // keep their previous isSelect value.
            data[holder.adapterPosition].isSelect = true
            holder.itemView.findViewById<LinearLayout>(R.id.rl_select)
                .setSelected(true)
            holder.itemView.findViewById<TextView>(R.id.tv_select_content)
                .setSelected(true)
        } else {
            data[holder.adapterPosition].isSelect = false
            holder.itemView.findViewById<LinearLayout>(R.id.rl_select)
                .setSelected(false)
            holder.itemView.findViewById<TextView>(R.id.tv_select_content)
                .setSelected(false)
        }
        GlideUtil.loadImage(context, item.images, holder.itemView.findViewById<ImageView>(R.id.img_select))
        holder.setText(R.id.tv_select_content, item.value)
    }


}
