/*
 * Binds one row per spec in the add-on dialog, showing the spec value and its stock.
 */
package cn.velnevio.shopping.ui.adapter.order

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.product.SpecBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderWithAdditionalDialogAdapter : BaseQuickAdapter<SpecBean, BaseViewHolder>(R.layout.item_dialog_with_additional) {
    init {
        // Reducing and adding are both handled by the host through the child-click listener.
        addChildClickViewIds(R.id.img_reduce, R.id.img_add)
    }

    /**
     * Only text is set here; no quantity or selection state is drawn on the row.
     */
    override fun convert(holder: BaseViewHolder, item: SpecBean) {
        holder
                .setText(R.id.tv_dialog_spec, item.value)
                .setText(R.id.tv_product_stock, item.stock.toString())
    }
}
