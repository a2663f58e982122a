/*
 * Binds each order to an item_order card with several parts: a price line with a small currency
 * sign, a nested list of the order's goods, the order number and status name, a status colour, two
 * action buttons whose labels depend on the numeric status, and quantity and freight lines. Each
 * bind builds a fresh OrderItemAdapter for the inner list, carrying the order's is_help flag. The
 * host learns of button taps through the child-click ids registered at construction, and pages
 * more orders in through LoadMoreModule.
 */
package cn.velnevio.shopping.ui.adapter.order

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.order.OrderBean
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px

class OrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order),
    LoadMoreModule {

    init {
        // btn_1 and btn_2 change meaning with the order status, so a child-click handler has to
        // read the tapped item's status to know which action was asked for.
        addChildClickViewIds(R.id.btn_1, R.id.btn_2, R.id.btn_order_detail)
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // The currency sign is set at 10dp and the amount, from formatString with 2, at 14dp, all
        // in one span on tv_product_price.
        SpanUtils.with(holder.itemView.findViewById(R.id.tv_product_price))
            .append("¥")
            .setFontSize(context.dp2px(10))
            .append(formatString(item.total_price, 2))
            .setFontSize(context.dp2px(14))
            .create()

        // A fresh inner adapter is made on every bind. isHelp is set before setList so the rows
        // are first drawn with the flag already set.
        val adapter = OrderItemAdapter()
        adapter.isHelp = item.is_help
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        // A new layout manager is assigned on every bind, replacing whatever the recycled inner
        // list had.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The divider is added only when none is present, because the holder is reused across
        // binds and each bind would otherwise stack another 0.5dp divider.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(
                    recyclerView.context
                )
                    .size(ConvertUtils.dp2px(0.5f))
                    .color(
                        ContextCompat.getColor(
                            recyclerView.context,
                            R.color.view_line
                        )
                    ).showLastDivider().build()
            )
        }
        recyclerView.adapter = adapter
        adapter.setList(item.items)
        // Pass touches on the inner list through to the item so the whole row stays clickable
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .setOnTouchListener { _, event ->
                holder.itemView.onTouchEvent(event)
            }
        holder.setText(R.id.tv_order_no, item.order_no)
            .setText(R.id.tv_status, item.status_name)

        // Statuses 1, 2, 3 and 9 colour tv_status yellow; any other value, such as 4 or 0, colours
        // it red.
        when (item.status) {
            1, 2, 3, 9 -> {
                //待付款、待发货、待收货
                holder.itemView.findViewById<TextView>(R.id.tv_status)
                    .setTextColor(ContextCompat.getColor(context, R.color.yellow_ff9d00))
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.tv_status)
                    .setTextColor(ContextCompat.getColor(context, R.color.red_ff4b3a))
            }
        }
        // Every branch sets btn_2's visibility because holders are recycled: a row bound as status
        // 5 hides btn_2, and a later status 1 bind must show it again. btn_1's visibility is never
        // touched here, so it stays as the layout sets it.
        when (item.status) {
            // Statuses 1 to 4 each give a two-button row; status 1, for example, pairs cancel
            // order with immediate payment.
            1 -> {
                //待付款
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.cancel_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2)
                    .text = context.getString(R.string.immediate_payment)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.VISIBLE
            }
            2 -> {
                //待发货
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.address_edit)
                holder.itemView.findViewById<TextView>(R.id.btn_2)
                    .text = context.getString(R.string.application_drawback_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.VISIBLE
            }
            3 -> {
                //待收货
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.check_logistics)
                holder.itemView.findViewById<TextView>(R.id.btn_2)
                    .text = context.getString(R.string.confirm_receipt_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.VISIBLE
            }
            4 -> {
                //已完成
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.check_logistics)
                holder.itemView.findViewById<TextView>(R.id.btn_2)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.VISIBLE
            }
            // Statuses 5 through 10 and any unlisted value all give btn_1 the delete label and
            // hide btn_2. Status 9 still gets the yellow colour from the block above.
            5 -> {
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.GONE
            }
            9 -> {
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.GONE
            }
            8 -> {
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.GONE
            }
            6 -> {
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.GONE
            }
            7 -> {
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.GONE
            }
            10 -> {
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.GONE
            }
            else -> {
                //其他
                holder.itemView.findViewById<TextView>(R.id.btn_1)
                    .text = context.getString(R.string.delete_order_tv)
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility = View.GONE
            }
        }

        // quantity_goods is filled with buy_number_count as its format argument.
        holder.itemView.findViewById<TextView>(R.id.tv_product_num)
                .text = context.getString(R.string.quantity_goods,item.buy_number_count)

        // including_freight takes send_price formatted by formatString with 2.
        holder.itemView.findViewById<TextView>(R.id.tv_send_price)
            .text = context.getString(R.string.including_freight,formatString(item.send_price, 2))


    }
}
