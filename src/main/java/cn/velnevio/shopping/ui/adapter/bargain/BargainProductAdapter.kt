/*
 * Binds each BargainOrders helper record to a row showing the helper's avatar, their nickname and
 * the amount they cut from the price, written with a "-¥" prefix.
 */
package cn.velnevio.shopping.ui.adapter.bargain

import android.widget.ImageView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.bargain.BargainOrders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class BargainProductAdapter : BaseQuickAdapter<BargainOrders, BaseViewHolder>(R.layout.item_bargain_product)  {
    override fun convert(holder: BaseViewHolder, item: BargainOrders) {
        GlideUtil.loadHeaderImage(item.avatar,holder.itemView.findViewById<ImageView>(R.id.img_head),R.drawable.ic_header,R.drawable.ic_header)
       // help_price is appended without formatting, so the text follows the value's own string
       // form.
       holder.setText(R.id.tview_nickname,item.nickname)
           .setText(R.id.tv_account,"-¥"+item.help_price)
    }
}
