/*
 * Binds coupon records to item_my_coupon rows in a list that can page through LoadMoreModule. Each
 * row shows the spend threshold and discount, the valid date range built from second-based
 * timestamps, an optional count and a selection marker. The selection is held in selectPosition:
 * convert only reads it, so the caller sets it and then rebinds rows for the marker to move.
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

class SelectCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_my_coupon),
    LoadMoreModule {

    /**
     * Starts at -1, so no row is selected. It is compared with the holder's adapter position, not
     * with an index into the data list.
     */
    var selectPosition = -1

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_price_mj).text =
            context.getString(
                R.string.over_off, formatString(item.over, 2), formatString(item.off, 2)
            )
        // Start and end times are in seconds
        val start_time = TimeUtils.millis2String(item.start_time * 1000, "yyyy.MM.dd")
        val end_time = TimeUtils.millis2String(item.end_time * 1000, "yyyy.MM.dd")
        holder.setText(R.id.tv_title, item.desc)
            .setText(R.id.tv_re_price, formatString(item.off, 2))
            .setText(R.id.tv_dead_time, "$start_time-$end_time")
        // A null count hides the view. Otherwise, for example, 3 shows as "3张".
        if (item.number == null) {
            holder.itemView.findViewById<TextView>(R.id.tv_num).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_num).text = item.number.toString() + "张"
        }
        holder.itemView.findViewById<ImageView>(R.id.img_select).visibility =
            if (item.isAvailable) View.VISIBLE else View.GONE
        // isSelected is set even when the marker is hidden, so only available coupons show a
        // selection.
        holder.itemView.findViewById<ImageView>(R.id.img_select).isSelected =
            selectPosition == holder.adapterPosition
        // Available coupons get the ic_coupon_card_can background and the rest get
        // ic_coupon_no_can.
        if (item.isAvailable) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_bg)
                .setBackgroundResource(R.drawable.ic_coupon_card_can)
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_bg)
                .setBackgroundResource(R.drawable.ic_coupon_no_can)
        }
    }
}
