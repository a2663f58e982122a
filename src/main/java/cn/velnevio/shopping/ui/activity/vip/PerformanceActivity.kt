/*
 * Shows the signed-in user's performance total for a chosen date range. setData fills the header
 * from the cached login JSON and subscribes to tdzsyjData, so each result is written into the
 * state view model as a two-decimal string. setEvent wires the date and search taps, and a first
 * request goes out for the current adjusted instant. The pickers only change startTime or endTime
 * and the label text; nothing is fetched until the search tap builds a PerformanceParam from both
 * fields.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.getLevel3
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.param.PerformanceParam
import cn.velnevio.shopping.databinding.ActivityPerformanceBinding
import cn.velnevio.shopping.viewmodel.request.RequestPerformanceViewModel
import cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil
import java.util.Calendar
import java.util.Date

class PerformanceActivity : BaseActivity<DirectlyTeamPerformanceViewModel, ActivityPerformanceBinding>() {

    private val requestPerformanceViewModel: RequestPerformanceViewModel by viewModels()

    /**
     * Range bounds in epoch milliseconds. They stay 0 until initView sets them, and each picker
     * uses its bound as the preselected date.
     */
    private var startTime = 0L
    private var endTime = 0L

    override fun layoutId(): Int = R.layout.activity_performance

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.performance))
        mDatabind.viewmodel = mViewModel
        addLoadingObserve(requestPerformanceViewModel)
        // Sets up the header and the result observer before any request is sent.
        setData()
        setEvent()
        // Both bounds start at the same instant: device time shifted by appViewModel.timeSpan,
        // which must hold a value or the !! throws. For example, now 1000 ms with a span of 50
        // gives start = end = 1050.
        startTime = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!
        endTime = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!
        requestTourismPerformance(PerformanceParam(startTime, endTime))
    }

    private fun setData() {
        val loginData = CacheUtil.getUser()
        // An empty cache string skips the header, leaving nickname, level and avatar unset; the
        // observer below is registered either way.
        if (loginData.isNotEmpty()) {
            val loginBean = GsonUtils.fromJson(loginData, LoginBean::class.java)
            mViewModel.nickname.value = loginBean.nickname
            mViewModel.level.value = getLevel3(loginBean.level, this)
            val levelCurrent = getString(R.string.level_current)
            // Two spans in one TextView: the label at 10dp in dark grey, then the level text at
            // 12dp in red.
            SpanUtils.with(findViewById(R.id.tv_level))
                .append(levelCurrent)
                .setFontSize(dp2px(this, 10))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                .append(mViewModel.level.value!!)
                .setFontSize(dp2px(this, 12))
                .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff4b3a))
                .create()
            GlideUtil.loadHeaderImage(
                loginBean.avatar,
                findViewById(R.id.img_product),
                R.drawable.ic_header,
                R.drawable.ic_header
            )
        }

        // Each response's yeji is passed through formatString with 2 before it reaches the bound
        // performance field.
        requestPerformanceViewModel.tdzsyjData.observe(this, { performanceData ->
            mViewModel.performance.value = formatString(performanceData.yeji, 2)
        })
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.tv_start).setOnClickListener {
            timePickerView(findViewById(R.id.tv_start), 0, Date(startTime))
        }
        findViewById<TextView>(R.id.tv_end).setOnClickListener {
            timePickerView(findViewById(R.id.tv_end), 1, Date(endTime))
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Uses whatever bounds the pickers last set, or the initial instant for any bound left
            // untouched.
            val param = PerformanceParam(startTime, endTime)
            requestTourismPerformance(param)
        }
    }

    private fun requestTourismPerformance(param: PerformanceParam) {
        requestPerformanceViewModel.tdzsyj(param)
    }

    /**
     * Builds and shows a date picker preselected at data. Selection runs from 1 Jan 2000 (Calendar
     * month 0) up to the plain device date, without the timeSpan shift.
     */
    private fun timePickerView(view: TextView, type: Int, data: Date) {
        val currentDate = Calendar.getInstance()
        currentDate.set(2000, 0, 1)
        val startDate = Calendar.getInstance()
        startDate.time = Date()
        val submitDate = Calendar.getInstance()
        submitDate.time = data
        val timePickerView =
            TimePickerBuilder(this) { date: Date, _: View? ->
                when (type) {
                    // type 0 writes startTime; any other value writes endTime.
                    0 -> {
                        // 开始时间
                        startTime = date.time
                    }
                    else -> {
                        // 结束时间
                        endTime = date.time
                    }
                }
                // The label shows only the day, while the stored bound keeps date.time unchanged.
                view.text = TimeUtils.date2String(date, "yyyy-MM-dd")
            }.setSubmitColor(ContextCompat.getColor(this, R.color.black_333333))
                .setCancelColor(ContextCompat.getColor(this, R.color.black_333333))
                .setTitleSize(18)
                .setDate(submitDate)
                .setSubmitText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(currentDate, startDate)
                .build()
        // A new picker is built and shown on every tap.
        timePickerView.show()
    }
}
