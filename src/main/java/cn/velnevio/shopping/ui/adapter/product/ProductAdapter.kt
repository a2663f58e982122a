/*
 * Binds product rows in a paged list and, when type is 896, runs a countdown on each row's pay
 * button until the item's up_time, keeping the button disabled until then. The current time is the
 * device clock plus timestamp. Each holder owns at most one timer: convert cancels the holder's
 * previous timer before starting a new one. Every started timer is also kept in timeList, so the
 * host can stop them all with clearTimeList, and setCurrentTime rebinds all rows so their
 * countdowns restart.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.product.ProductListBean

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

import java.util.ArrayList

class ProductAdapter :
    BaseQuickAdapter<ProductListBean, TaskNewViewHolder>(R.layout.item_product), LoadMoreModule {

    init {
        // Taps on the pay button reach the adapter's child click listener.
        addChildClickViewIds(R.id.tv_pay)
    }

    /**
     * Only 896 enables the countdown branch; with the default -1 the pay button is left as the
     * layout defines it.
     */
    var type: Int = -1

    /**
     * Milliseconds added to the device clock before comparing with up_time.
     */
    var timestamp: Long = 0

    override fun convert(holder: TaskNewViewHolder, item: ProductListBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_original_price).apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Builds the price from two parts: a 9dp "¥" followed by the amount at 14dp.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price))
            .append("¥")
            .setFontSize(context.dp2px(9))
            .append(item.price.formatString(2))
            .setFontSize(context.dp2px(14))
            .create()
        GlideUtil.loadImage(
            context,
            item.images,
            holder.itemView.findViewById(R.id.img_product)
        )

        val title = when (CacheUtil.getLanguageType()) {
            0 -> item.title
            1 -> item.w_title
            2 -> item.title
            else -> ""
        }
        holder.setText(R.id.tv_name, title)
            .setText(
                R.id.tv_save_price,
                context.getString(R.string.save_price, item.save_price.formatString(2))
            )
        val isVip= if (CacheUtil.isLogin() && GsonUtils.fromJson<LoginBean>(CacheUtil.getUser(), LoginBean::class.java)
                .is_vip == 1) true else false
        // The savings text is set on every row but shown only to a logged-in user whose is_vip is
        // 1.
        holder.itemView.findViewById<TextView>(R.id.tv_save_price).visibility = if(isVip)View.VISIBLE else View.GONE
        holder.setText(R.id.tv_original_price, "¥" + item.original_price.formatString(2))

        val countDownTimer = holder.countDownTimer
        // Cancelling first stops a recycled holder's old timer from writing another item's
        // countdown into this row's button.
        countDownTimer?.cancel()
        if (type == 896) {
            // For example, a timestamp of 60000 moves the reference time one minute ahead of the
            // device clock.
            val time = timestamp + TimeUtils.getNowMills()
            val countTimeSpan = countTimeSpan(item.up_time, time)
            if (countTimeSpan > 0) {
                val view = holder.itemView.findViewById<TextView>(R.id.tv_pay)
                holder.countDownTimer = countDownTimer(countTimeSpan, view)
                holder.countDownTimer?.start()
                // timeList grows with every timer started and is emptied only by clearTimeList.
                timeList.add(holder.countDownTimer!!)
                holder.itemView.findViewById<TextView>(R.id.tv_pay).setEnabled(false)
            } else {
                // The start time has passed, so the button is enabled and labelled buy_now
                // straight away.
                holder.itemView.findViewById<TextView>(R.id.tv_pay).setEnabled(true)
                holder.itemView.findViewById<TextView>(R.id.tv_pay).text = context.getString(
                    R.string.buy_now
                )
            }
        }
    }

    /**
     * Returns the whole seconds from timestamp until up_time, or 0 once up_time is not later; for
     * example, a 90500 ms gap gives 90.
     */
    private fun countTimeSpan(up_time: Long, timestamp: Long): Long {
        val time: Long
        time = if (up_time - timestamp > 0) {
            TimeUtils.getTimeSpan(up_time, timestamp, 1000)
        } else {
            0
        }
        return time
    }

    private val timeList = ArrayList<CountDownTimer>()

    private fun countDownTimer(downTimer: Long, tv: TextView): CountDownTimer {
        // The remaining seconds are converted back to milliseconds, with a tick every second.
        return object : CountDownTimer(1000 * downTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3725 s gives hour 1, minute 2 and second 5, shown as 01, 02 and 05;
                // hours are not capped at 24.
                val time = millisUntilFinished / 1000
                val hour = time / 3600
                val h = if (hour < 10) "0$hour" else hour.toString()
                val minute = time % 3600 / 60
                val m = if (minute < 10) "0$minute" else minute.toString()
                val second = time % 60
                val s = if (second < 10) "0$second" else second.toString() + ""
                tv.text = context.getString(R.string.action_start_start_2, h, m, s)
            }

            override fun onFinish() {
                // When the countdown ends the button becomes clickable and its text switches to
                // buy_now.
                tv.setEnabled(true)
                tv.text = context.getString(R.string.buy_now)
                cancel()
            }
        }
    }

    fun clearTimeList() {
        // Cancels every collected timer, running or not, and then empties the list.
        for (dispose in timeList) {
            dispose.cancel()
        }
        timeList.clear()
    }

    fun setCurrentTime() {
        // Rebinding all rows recomputes each remaining time from the current clock and restarts
        // the countdowns.
        notifyDataSetChanged()
    }
}
