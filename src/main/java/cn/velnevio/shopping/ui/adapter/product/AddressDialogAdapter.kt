/*
 * Binds each address row in a dialog list, marking the row whose adapter position equals
 * selectPosition as selected and filling in the receiver name, phone and full address. Selection
 * is stored only as an index and is read only when a row is bound, so whoever changes
 * selectPosition must refresh the rows for the highlight to move.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.widget.ImageView
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.mine.AddressBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressDialogAdapter: BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_dialog_address, null) {
    /**
     * Starts at 0, so the first address is highlighted until another index is set.
     */
    var selectPosition: Int = 0


    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // Both branches set all four views explicitly, because a recycled holder would otherwise
        // keep the selected state of the row it showed before.
        if (holder.adapterPosition == selectPosition) {
            holder.itemView.findViewById<ImageView>(R.id.img_select)
                .setSelected(true)
            holder.itemView.findViewById<TextView>(R.id.tv_people_name)
                .setSelected(true)
            holder.itemView.findViewById<TextView>(R.id.tv_phone)
                .setSelected(true)
            holder.itemView.findViewById<TextView>(R.id.tv_content)
                .setSelected(true)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_select)
                .setSelected(false)
            holder.itemView.findViewById<TextView>(R.id.tv_people_name)
                .setSelected(false)
            holder.itemView.findViewById<TextView>(R.id.tv_phone)
                .setSelected(false)
            holder.itemView.findViewById<TextView>(R.id.tv_content)
                .setSelected(false)
        }
        holder.setText(R.id.tv_people_name, "收货人:" + item.name)
            .setText(R.id.tv_phone, item.tel)
            .setText(R.id.tv_content,item.province_name +item.city_name +item.county_name +item.address )
    }


}
