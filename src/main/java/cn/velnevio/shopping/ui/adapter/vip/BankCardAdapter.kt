/*
 * Binds BankBean rows into item_bank_card, showing the bank icon, bank name, holder name and card
 * text. It swaps two views depending on whether the card is the default one. The owning screen
 * handles the state icon and delete taps through the child click listener and reads the tapped row
 * from the adapter.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.vip.BankBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class BankCardAdapter : BaseQuickAdapter<BankBean, BaseViewHolder>(R.layout.item_bank_card) {
    init {
        // Taps on iv_bank_state and tv_delete go to the child click listener, separate from the row's
        // own click.
        addChildClickViewIds(R.id.iv_bank_state, R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: BankBean) {

        GlideUtil.loadImage(
            context,
            item.icon,
            holder.itemView.findViewById<ImageView>(R.id.img_bank_tag)
        )
        holder.setText(R.id.tv_bank_name, item.bank)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_bank_code, item.card)
        // Only is_default == 1 counts as default: it hides tv_swmrk and shows btn_select. Any
        // other value, including 0, does the reverse. Both branches set both views because a
        // recycled holder would otherwise keep the previous row's visibility.
        if (item.is_default == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_swmrk).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.btn_select).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_swmrk).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btn_select).visibility = View.GONE
        }

    }
}
