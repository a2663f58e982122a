/*
 * Draws the parent rows of a two-level points earnings list and toggles their children when
 * tapped. convert shows the time, the amount, a fold or unfold label tied to the node's isExpanded
 * flag, and a status line coloured by matching the status text against string resources. onClick
 * updates the label first and then asks the owning node adapter to expand or collapse the row.
 * That call changes the isExpanded flag that later binds read.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.mine.IntegralSubsidiaryFirstNode
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述　: 积分收益一级 Provider
 */
class IntegralSubsidiaryFirstProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as IntegralSubsidiaryFirstNode
        helper.setText(R.id.tv_time, context.getString(R.string.time, node.time))
            .setText(R.id.tv_money, node.money)
        val details = helper.itemView.findViewById<TextView>(R.id.tv_details)
        // Selection and label follow isExpanded, so a rebound row matches its current expanded
        // state.
        details.isSelected = node.isExpanded
        details.text =
            if (node.isExpanded) context.getString(R.string.up) else context.getString(R.string.unfold)

        // The status is compared with localised strings, so it must equal the resource text in the
        // current locale. For example, a status equal to R.string.refund turns red, while any
        // unmatched text falls to grey.
        val getColor = node.status.let {
            when (it) {
                context.getString(R.string.to_account) -> ContextCompat.getColor(
                    context,
                    R.color.green_1bb81b
                )
                context.getString(R.string.no_to_account) -> ContextCompat.getColor(
                    context,
                    R.color.yellow_ff9d00
                )
                context.getString(R.string.refund) -> ContextCompat.getColor(
                    context,
                    R.color.red_ff4b3a
                )
                else -> ContextCompat.getColor(context, R.color.gray_aaaaaa)
            }
        }
        val integralStatus = helper.itemView.findViewById<TextView>(R.id.tv_integral_status)

        SpanUtils.with(integralStatus)
            .append(context.getString(R.string.integral_subsidiary_status))
            .setForegroundColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
            .append(node.status)
            .setForegroundColor(getColor)
            .create()
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        val detailsView = helper.itemView.findViewById<TextView>(R.id.tv_details)
        val item = data as IntegralSubsidiaryFirstNode
        // Here isExpanded still holds the state from before the toggle, so the label shows the
        // state the row is about to take: a collapsed row becomes selected and reads R.string.up.
        detailsView.isSelected = !item.isExpanded

        helper.itemView.findViewById<TextView>(R.id.tv_details).text =
            if (helper.itemView.findViewById<TextView>(R.id.tv_details).isSelected) context.getString(R.string.up) else context.getString(
                R.string.unfold
            )

        // getAdapter() is null-checked; without an attached adapter the label changes but nothing
        // expands or collapses.
        getAdapter()?.expandOrCollapse(position, true, true, data)
    }

}
