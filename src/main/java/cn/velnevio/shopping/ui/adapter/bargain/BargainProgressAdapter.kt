/*
 * Binds rows of a bargain-help list, each showing how many helpers a product has against how many
 * it needs, plus a live hours, minutes and seconds countdown. convert fixes each bean's end time
 * on the elapsed clock and cancels the holder's previous timer. It then draws either a live look
 * or an expired look. The timer built by countDownTimer rewrites the digits every second and, when
 * it finishes, redraws the row as expired. Every started timer is also kept in timeList until
 * clearTimeList cancels them together.
 */
package cn.velnevio.shopping.ui.adapter.bargain

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.bargain.MyOrderHelpBean
import cn.velnevio.shopping.ui.adapter.product.TaskNewViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zh.jetpackmvvm.util.GlideUtil

/**
 * Rows are bound through TaskNewViewHolder, whose countDownTimer field convert reads and replaces.
 * LoadMoreModule lets the BaseQuickAdapter base attach its load-more behaviour.
 */
class BargainProgressAdapter : BaseQuickAdapter<MyOrderHelpBean, TaskNewViewHolder>(R.layout.item_bargain_progress),
    LoadMoreModule {

    init {
        // Registers both buttons so their taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.btn_1,R.id.btn_2)
    }

    /*倒计时*/
    private val timeList = java.util.ArrayList<CountDownTimer>()

    /* Where each row's countdown ends on the elapsed clock, fixed when its page first shows */
    private val endTimes = java.util.IdentityHashMap<MyOrderHelpBean, Long>()

    override fun convert(holder: TaskNewViewHolder, item: MyOrderHelpBean) {
        // A recycled holder may still run the previous row's timer. Cancelling it first stops its
        // ticks and its onFinish from changing this row.
        holder.countDownTimer?.cancel()
        // The rows that came with this one get their end at their first bind, so a rebind goes on
        // counting from what is left instead of the full deadline_second.
        val now = SystemClock.elapsedRealtime()
        // The map is keyed by identity, so two equal beans still get separate entries. The first
        // unseen row stamps every row now in data with the same now, and getOrPut leaves rows
        // already stamped untouched. For example, deadline_second 3700 at now 10,000 gives an end
        // of 3,710,000.
        if (item !in endTimes) data.forEach { endTimes.getOrPut(it) { now + it.deadline_second * 1000 } }
        // This is zero or negative once the end has passed. Rebinding that row at now 70,000
        // leaves 3,640,000 ms.
        val millisLeft = endTimes.getValue(item) - now
        // The bar fills by helpers against the number needed, so num 5 with help_times 3 shows
        // three fifths.
        holder.itemView.findViewById<ProgressBar>(R.id.progress).max = item.num
        holder.itemView.findViewById<ProgressBar>(R.id.progress).progress = item.help_times
        GlideUtil.loadImage(context, item.images, holder.itemView.findViewById<ImageView>(R.id.img_product))
        // Formatted with the helpers so far and the helpers still needed, "3" and "2" in that
        // example.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text =
            context.getString(R.string.bargain_product_yqq, item.help_times.toString(), (item.num - item.help_times).toString())
        // Time left gets a live countdown with yellow styling. None goes straight to the expired
        // grey look with typeBtn 2.
        if (millisLeft > 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_1).setBackgroundResource(R.drawable.shape_yellow_radius_3)
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_2).setBackgroundResource(R.drawable.shape_yellow_radius_3)
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_3).setBackgroundResource(R.drawable.shape_yellow_radius_3)
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_val_1).setTextColor(ContextCompat.getColor(context,R.color.yellow_ff9d00))
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_val_2).setTextColor(ContextCompat.getColor(context,R.color.yellow_ff9d00))
            var  typeBtn = 0
            // With all helpers in, btn_1 becomes a filled red button, btn_2 hides and typeBtn is
            // 1. Otherwise btn_1 is outlined beside btn_2 with its continue text, and typeBtn is
            // 0.
            if (item.num - item.help_times == 0){
                holder.itemView.findViewById<TextView>(R.id.btn_1).setBackgroundResource(R.drawable.shape_red_db190d_btn_radius_20)
                holder.itemView.findViewById<TextView>(R.id.btn_1).setTextColor(ContextCompat.getColor(context,R.color.white))
                holder.itemView.findViewById<TextView>(R.id.btn_1).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility =  View.GONE
                typeBtn = 1
            }else{
                holder.itemView.findViewById<TextView>(R.id.btn_1).setBackgroundResource(R.drawable.shape_border_red_db190d)
                holder.itemView.findViewById<TextView>(R.id.btn_1).setTextColor(ContextCompat.getColor(context,R.color.red_db190d))
                holder.itemView.findViewById<TextView>(R.id.btn_1).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.btn_2).visibility =  View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.btn_2).text =  context.getString(R.string.bargain_product_jxyq)
            }
            // Records on the bean which of the three button states was drawn: 0, 1, or 2 for
            // expired.
            item.typeBtn = typeBtn
            // Each bind builds a new timer for the time this row has left.
            holder.countDownTimer = countDownTimer(millisLeft, holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_1), holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_2), holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_3),
                holder.itemView.findViewById<TextView>(R.id.tv_hot_action_val_1), holder.itemView.findViewById<TextView>(R.id.tv_hot_action_val_2),holder.itemView.findViewById<TextView>(R.id.btn_1),holder.itemView.findViewById<TextView>(R.id.btn_2),holder.itemView.findViewById<ProgressBar>(R.id.progress),item)
            holder.countDownTimer?.start()

            // Every started timer is kept, so the list grows by one for each live bind until
            // clearTimeList empties it.
            timeList.add(holder.countDownTimer!!)

        } else {
            holder.itemView.findViewById<TextView>(R.id.btn_2).text = context.getString(R.string.bargain_product_cxxd)
            item.typeBtn = 2
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_1).setBackgroundResource(R.drawable.shape_gray_aaa_radius_3)
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_2).setBackgroundResource(R.drawable.shape_gray_aaa_radius_3)
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_time_3).setBackgroundResource(R.drawable.shape_gray_aaa_radius_3)
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_val_1).setTextColor(ContextCompat.getColor(context,R.color.gray_aaaaaa))
            holder.itemView.findViewById<TextView>(R.id.tv_hot_action_val_2).setTextColor(ContextCompat.getColor(context,R.color.gray_aaaaaa))
            holder.itemView.findViewById<TextView>(R.id.btn_1).setBackgroundResource(R.drawable.shape_border_red_db190d)
            holder.itemView.findViewById<TextView>(R.id.btn_1).setTextColor(ContextCompat.getColor(context,R.color.red_db190d))
            holder.itemView.findViewById<TextView>(R.id.btn_1).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btn_2).visibility =  View.VISIBLE
            // Swaps in the grey progress drawable that belongs to the expired look.
            holder.itemView.findViewById<ProgressBar>(R.id.progress).progressDrawable= ContextCompat.getDrawable(context,R.drawable.shape_progress_eee_bg_aaa)

        }

    }


    //倒计时
    private fun countDownTimer(
        millisLeft: Long,
        tvTimeMaxHour: TextView,
        tvTimeMaxMinter: TextView,
        tvTimeMaxSecond: TextView,
        tvTxtMaxHour: TextView,
        tvTxtMaxMinter: TextView,
        btn1: TextView,
        btn2: TextView,
        progress: ProgressBar,
        item: MyOrderHelpBean
    ): CountDownTimer {
        // A one-second tick over the milliseconds left. For example, 3700 s counts down from
        // 3,700,000 ms.
        return object : CountDownTimer(millisLeft, 1000) {
            /**
             * p0 is the ms still left. Hours are not wrapped at 24, so 90,000,000 ms shows 25, and
             * 3,700,000 ms shows 01, 01 and 40.
             */
            override fun onTick(p0: Long) {
                //(p0/1000)/3600 -> h
                val times1: Long = (p0 / 3600000)
                var Hour = ""
                // Single digits get a leading zero so each box always holds two characters.
                if (times1 < 10) {
                    Hour = "0$times1"
                } else {
                    Hour = "$times1"
                }

                //((p0/1000)%3600)/60 -> m
                val times2: Long = ((p0 / 1000) % 3600) / 60
                var Minmax = ""
                if (times2 < 10) {
                    Minmax = "0$times2"
                } else {
                    Minmax = "$times2"
                }

                //(p0/1000) %60 -> s
                val times3: Long = (p0 / 1000) % 60
                var Second = ""
                if (times3 < 10) {
                    Second = "0$times3"
                } else {
                    Second = "$times3"
                }
                tvTimeMaxHour.text = Hour
                tvTimeMaxMinter.text = Minmax
                tvTimeMaxSecond.text = Second

            }

            /**
             * This repeats the expired branch of convert, so a row that runs out while on screen
             * looks the same as one bound with no time left.
             */
            override fun onFinish() {
                tvTimeMaxHour.setBackgroundResource(R.drawable.shape_gray_aaa_radius_3)
                tvTimeMaxMinter.setBackgroundResource(R.drawable.shape_gray_aaa_radius_3)
                tvTimeMaxSecond.setBackgroundResource(R.drawable.shape_gray_aaa_radius_3)
                tvTxtMaxHour.setTextColor(ContextCompat.getColor(context,R.color.gray_aaaaaa))
                tvTxtMaxMinter.setTextColor(ContextCompat.getColor(context,R.color.gray_aaaaaa))
                // Marks the bean expired, so later reads of typeBtn match the grey look.
                item.typeBtn = 2
                btn1.setBackgroundResource(R.drawable.shape_border_red_db190d)
                btn1.setTextColor(ContextCompat.getColor(context,R.color.red_db190d))
                btn1.visibility = View.VISIBLE
                btn2.visibility =  View.VISIBLE

                // The retry label comes from fixed literals chosen by language type. Type 1 has
                // its own text, 0 and 2 share one, and any other value keeps btn2's current text.
                when(CacheUtil.getLanguageType()){
                    0 -> {
                        btn2.text =  "重新下单"
                    }
                    1 -> {
                        btn2.text =   "قايتا سېتىۋېلىش "
                    }
                    2 -> {
                        btn2.text =   "重新下单"
                    }
                }
                progress.progressDrawable= ContextCompat.getDrawable(context,R.drawable.shape_progress_eee_bg_aaa)
                cancel()
            }
        }
    }

    /*清空定时器*/
    fun clearTimeList() {
        // Cancels every kept timer, including ones whose holders have since been rebound with
        // newer timers.
        for (countDownTimer in timeList) {
            countDownTimer.cancel()
        }
        timeList.clear()
    }
}
