/*
 * Shows first-level classify menu entries and highlights one of them. selectorMenu stores the
 * chosen position in mSelectPosition and rebinds every row. convert then compares each row's
 * position with it to set the selected state.
 */
package cn.velnevio.shopping.ui.adapter.classify

import android.widget.RelativeLayout
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.classify.ClassifyMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 一级分类列表
 */
class ClassifyMenuAdapter :
    BaseQuickAdapter<ClassifyMenuBean, BaseViewHolder>(R.layout.item_classify_menu) {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var mSelectPosition = 0

    init {
        // Registers tv_menu so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.tv_menu)
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyMenuBean) {
        holder.setText(
            R.id.tv_menu,
            when (CacheUtil.getLanguageType()) {
                0 -> item.name
                1 -> item.w_name
                2 -> item.name
                else -> ""
            }
        )
        // Both views get their state in either branch, so a recycled row never keeps an old
        // highlight.
        if (mSelectPosition == holder.adapterPosition) {
            holder.itemView.findViewById<TextView>(R.id.tv_menu).isSelected = true
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_menu).isSelected = true
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_menu).isSelected = false
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_menu).isSelected = false
        }
    }

    /**
     * 选中
     */
    fun selectorMenu(selectPosition: Int) {
        mSelectPosition = selectPosition
        this.notifyDataSetChanged()
    }

}
