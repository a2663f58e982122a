/*
 * Binds each shipping address to an item_address row. The row shows the recipient, the phone, and
 * one address line joining province, city, county and street with no separator.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述　: 收货地址 Adapter
 */
class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {

    init {
        // Registers the default, edit and delete controls so that taps on them reach the adapter's
        // child click listener instead of the row click listener.
        addChildClickViewIds(R.id.cb_default, R.id.btn_edit, R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder
            .setText(R.id.tv_name, "收货人:${item.name}")
            .setText(R.id.tv_phone, item.tel)
            .setText(
                R.id.tv_address,
                "${item.province_name}${item.city_name}${item.county_name}${item.address}"
            )
        val tacitlyApprove = holder.itemView.findViewById<TextView>(R.id.btn_tacitly_approve)
        // Only is_default equal to 1 selects the view; any other value clears a selection left
        // over from a recycled row.
        tacitlyApprove.isSelected = item.is_default == 1
    }
}
