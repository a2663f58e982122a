/*
 * Lists points usage records with load-more paging. Each row shows the time of use, a two-colour
 * quota line, and the money spent with a leading minus sign.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.mine.IntegralListBean
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述　: 积分使用记录 Adapter
 */
class IntegralRecordAdapter : BaseQuickAdapter<IntegralListBean, BaseViewHolder>(R.layout.item_integral_record),
LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegralListBean) {
        holder.setText(R.id.tv_time, context.getString(R.string.hours_use,item.add_time))
        val integralStatus = holder.itemView.findViewById<TextView>(R.id.tv_integral_status)
        // The R.string.quota label is drawn grey and the integral value follows it in
        // orange-yellow, within one spanned text.
        SpanUtils.with(integralStatus)
            .append(context.getString(R.string.quota))
            .setForegroundColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
            .append(item.integral)
            .setForegroundColor(ContextCompat.getColor(context, R.color.yellow_ff9d00))
            .create()
        // The minus is added as text, so money "5.00" is shown as "-5.00".
        holder.itemView.findViewById<TextView>(R.id.tv_money).text = "-${item.money}"
    }
}
