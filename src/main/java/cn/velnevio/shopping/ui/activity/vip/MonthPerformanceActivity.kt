/*
 * Shows the logged-in user's profile header and three performance totals for a chosen month,
 * loaded through RequestPerformanceViewModel. initView builds the header and registers the
 * observer before sending the first request, so the first result already has a listener. That
 * first request uses the current time plus appViewModel.timeSpan. startTime is the one piece of
 * shared state: the date picker writes it, and the search button reads it and passes it to
 * monthPerformance.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.getLevel3
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityMonthPerformanceBinding
import cn.velnevio.shopping.viewmodel.request.RequestPerformanceViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil
import kotlinx.android.synthetic.main.activity_month_performance.*
import java.util.Calendar
import java.util.Date

class MonthPerformanceActivity : BaseActivity<BaseViewModel, ActivityMonthPerformanceBinding>() {

    /**
     * Scoped to this activity. Its loading state is tied to the base class loading observer in
     * initView, and its tourismPerformanceData fills the three totals.
     */
    private val requestPerformanceViewModel: RequestPerformanceViewModel by viewModels()

    /**
     * Millisecond timestamp sent as the query. It is 0 until initView sets it, and each date
     * confirmed in the picker replaces it.
     */
    private var startTime: Long = 0

    override fun layoutId(): Int {
        return R.layout.activity_month_performance
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = getString(R.string.month_performance)
        addLoadingObserve(requestPerformanceViewModel)
        setData()
        setEvent()

        // The !! throws if timeSpan has no value yet. The value is converted to Int and added to
        // the current millis, so the first query uses this adjusted now.
        startTime = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!.toInt()
        requestPerformanceViewModel.monthPerformance(
            startTime
        )
    }

    private fun setData() {
        val user = CacheUtil.getUser()
        // With no cached user, the header keeps its layout defaults; the observer further down is
        // registered either way.
        if (user.isNotEmpty()) {
            val loginBean = GsonUtils.fromJson(user, LoginBean::class.java)
            tv_nickname.text = loginBean.nickname
            // The level text is set first so the span below can read it back from tv_level.text
            // and append it after the label, giving a 10dp dark label followed by a 12dp red
            // level.
            tv_level.text = getLevel3(loginBean.level, this)
            SpanUtils.with(
                tv_level
            ).append(getString(R.string.level_current)).setFontSize(dp2px(this@MonthPerformanceActivity,10))
                .setForegroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black_333333
                    )
                ).append(tv_level.text).setFontSize(dp2px(this@MonthPerformanceActivity,12))
                .setForegroundColor(
                    ContextCompat.getColor(this, R.color.red_ff4b3a)
                ).create()
            GlideUtil.loadHeaderImage(
                loginBean.avatar,
                img_product,
                R.drawable.ic_header,
                R.drawable.ic_header
            )
        }
        // Fires on each new result from either the initial request or a search, and overwrites all
        // three totals, each formatted by formatString with 2 as its precision argument.
        requestPerformanceViewModel.tourismPerformanceData.observe(this, Observer {
            tv_teamPerformance.text = formatString(it.yeji, 2)
            tv_gift_teamPerformance.text = formatString(it.yeji_big, 2)
            tv_goods_teamPerformance.text = formatString(it.yeji_goods, 2)
        })
    }


    private fun setEvent() {
        tv_start.setOnClickListener {
            // The picker opens on the current startTime, so it shows the last chosen date or the
            // adjusted now.
            timePickerView(tv_start, Date(startTime))
        }
        tv_search.setOnClickListener {
            // Guards against the field's initial 0, so a search only runs once a time has been
            // set.
            if (startTime == 0L) {
                toast("请选择查询时间！！")
                return@setOnClickListener
            }
            requestPerformanceViewModel.monthPerformance(
                startTime
            )
        }
    }

    /**
     * Builds a new picker on each call. Confirming a date overwrites startTime and the view's
     * text, but it sends no request; the search button must be tapped for that. The selectable
     * range runs from 1 Jan 2000 (month index 0) to the moment the picker is built, so dates after
     * that can't be picked.
     */
    private fun timePickerView(
        view: TextView,
        date: Date
    ) {
        //时间选择器
        val pvTime =
            TimePickerBuilder(this, OnTimeSelectListener { selectedDate, _ ->
                startTime = selectedDate.time
                // Only the day is shown, while startTime keeps the full millis of the picked Date.
                view.text = TimeUtils.date2String(
                    selectedDate, "yyyy-MM-dd"
                )
            })
                .setSubmitColor(ContextCompat.getColor(this@MonthPerformanceActivity, R.color.black_333333))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this@MonthPerformanceActivity, R.color.black_333333))//取消按钮文字颜色
                .setTitleSize(18)//标题文字大小
                .setDate(Calendar.getInstance().apply { this.time = date })
                .setSubmitText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRangDate(Calendar.getInstance().apply { set(2000, 0, 1) }, Calendar.getInstance().apply { this.time = Date() })//起始终止年月日设定
                .build()
        // Shown right away; cancelling leaves startTime and the label unchanged.
        pvTime.show()
    }
}
