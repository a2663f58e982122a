/*
 * Binds CouponBean rows into item_my_coupon, showing the threshold-and-discount text, the
 * discount, the description, the validity dates and an optional count. The card background is
 * chosen from the status passed to the constructor. Because status is fixed for the adapter, every
 * row in one list gets the same background.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.vip.CouponBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 优惠券Adapter
 */
class MyCouponAdapter(private val status:Int) : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_my_coupon),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // The selection icon is hidden on every row in this list.
        holder.itemView.findViewById<ImageView>(R.id.img_select).visibility = View.GONE
        // over and off are each passed through formatString with 2 before they fill the over_off
        // string. tv_price below reuses the same formatted off.
        holder.itemView.findViewById<TextView>(R.id.tv_price_mj).text = context.getString(R.string.over_off,formatString(item.over,2),formatString(item.off,2))
        // The timestamps are multiplied by 1000, so they are treated as seconds. For example, 1
        // becomes 1000 ms before being formatted as yyyy.MM.dd.
        val start = TimeUtils.millis2String(1000 * item.start_time, "yyyy.MM.dd")
        val end = TimeUtils.millis2String(1000 * item.end_time, "yyyy.MM.dd")
        holder.setText(R.id.tv_name, item.desc)
            .setText(R.id.tv_price, formatString(item.off,2))
            .setText(R.id.tv_date, "$start" + "-" + "$end")
        // A null number hides tv_num. Otherwise tv_num is shown with the count followed by 张, so 3
        // gives "3张".
        if (item.number ==null){
            holder.itemView.findViewById<TextView>(R.id.tv_num).visibility = View.GONE

        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_num).text = item.number.toString() + "张"
        }
        // 按优惠券状态切换卡片背景
        when(status){
            -1 ->{
                // Status -1 uses the plain card drawable, and 0, 1 and 2 below choose the usable,
                // used and past-due variants. Any other status sets nothing, so the layout's or a
                // recycled holder's background stays.
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.drawable.ic_coupon_card)
            }

            0 ->{
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.drawable.ic_coupon_card_can)
            }
            1 ->{
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.drawable.ic_coupon_card_used)
            }
            2 ->{
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.drawable.ic_coupon_card_past_due)
            }
        }
    }
}
