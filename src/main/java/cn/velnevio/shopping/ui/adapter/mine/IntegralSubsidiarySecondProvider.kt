/*
 * Draws the child rows of the points earnings tree: product image, order number, pay time, order
 * price, amount and user name. Order price, amount and user name share one colour, picked from the
 * status as in the parent rows. A match with R.string.to_account, no_to_account or refund gives
 * green, yellow or red, and anything else gives grey.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.mine.IntegralSubsidiarySecondNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class IntegralSubsidiarySecondProvider(override val itemViewType: Int, override val layoutId: Int) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as IntegralSubsidiarySecondNode
        GlideUtil.loadImage(context, node.o_pic, helper.itemView.findViewById(R.id.img_product))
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
        // The colour is set on every bind, so a recycled row never keeps another order's status
        // colour.
        helper.itemView.findViewById<TextView>(R.id.tv_order_price).setTextColor(getColor)
        helper.itemView.findViewById<TextView>(R.id.tv_money).setTextColor(getColor)
        helper.itemView.findViewById<TextView>(R.id.tv_user_name).setTextColor(getColor)

        // The order price gets a leading ¥, so an o_price of "12.5" is shown as "¥12.5".
        helper.setText(R.id.img_order_code, node.order_no)
            .setText(R.id.tv_time, node.pay_time)
            .setText(R.id.tv_order_price, "¥${node.o_price}")
            .setText(R.id.tv_money, node.money)
            .setText(R.id.tv_user_name, node.o_username)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Taps on child rows only run the default provider behaviour; no expand or collapse is
        // requested here.
        super.onClick(helper, view, data, position)
    }
}
