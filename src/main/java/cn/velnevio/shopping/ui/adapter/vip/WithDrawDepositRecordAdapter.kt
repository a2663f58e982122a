/*
 * Binds withdrawal records to item_withdraw_deposit_record rows in a list that can page through
 * LoadMoreModule. A when block turns the numeric status into a label string and, as a side effect,
 * sets that label's text color. The status text, the amount, the method and the remark and time
 * fields are then written to the row.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.vip.WithdrawRecordBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithDrawDepositRecordAdapter : BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(
    R.layout.item_withdraw_deposit_record
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WithdrawRecordBean) {
        // Codes 0 to 4 each set a color on tv_status and yield a string resource. Any other code
        // yields an empty string and leaves the current color unchanged.
        val status=when(item.status){
            0->{
                holder.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context,R.color.yellow_ff9d00))
                context.getString(R.string.wsh)
            }
            1->{
                holder.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context,R.color.blue_857cf9))
                 context.getString(R.string.ysh)
            }
            2->{
                holder.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context,R.color.red_ff4b3a))
                context.getString(R.string.bh)
            }
            3->{
                holder.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context,R.color.green_47c62e))
                context.getString(R.string.txcg)
            }
            4->{
                holder.itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context,R.color.purple_fd58dd))
                context.getString(R.string.txsb)
            }
            else ->""

        }
        // The amount is formatted with 2 as the precision argument and placed in the
        // tx_price_value template.
        holder.itemView.findViewById<TextView>(R.id.tv_money).text=  context.getString(R.string.tx_price_value,formatString(item.money,2))
        // item.type is passed unchanged into the txfs format string.
        holder.itemView.findViewById<TextView>(R.id.tv_type).text= context.getString(R.string.txfs,item.type)
        // The status text is set only after the when block has already chosen its color.
        holder.setText(R.id.tv_status, status)
            .setText(R.id.tv_result,item.b_mark)
            .setText(R.id.tv_start_time, item.f_time)
            .setText(R.id.tv_end_time, item.t_time)
    }
}
