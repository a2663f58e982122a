/*
 * Shows the member's profile header and looks up a performance total for a chosen date range. The
 * query kind comes from the title passed in the intent. initView sets the title and picks type "1"
 * or "2", binds the view model and routes loading display from the request view model. It then
 * fills the header from the cached login JSON, registers the result observer and click handlers,
 * and sends a first request. The date pickers write into the startTime and endTime fields, which
 * the search button reads to build a new PerformanceParam. The observer formats the returned yeji
 * to two decimals and copies it into both monthPerformance and performance.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.getLevel3
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.param.PerformanceParam
import cn.velnevio.shopping.databinding.ActivityDirectlyTeamPerformanceBinding
import cn.velnevio.shopping.viewmodel.request.RequestPerformanceViewModel
import cn.velnevio.shopping.viewmodel.state.vip.DirectlyTeamPerformanceViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import java.util.Date

/**
 * 团队业绩查询，根据传入的标题区分查询类型
 */
class DirectlyTeamPerformanceActivity :
    BaseActivity<DirectlyTeamPerformanceViewModel, ActivityDirectlyTeamPerformanceBinding>() {

    /**
     * Makes the network call and exposes tourismPerformanceData; mViewModel only holds the values
     * bound to the layout.
     */
    private val requestPerformanceViewModel: RequestPerformanceViewModel by viewModels()

    /**
     * Millisecond timestamps for the query range. The picker callbacks write them, and the search
     * button and the pickers' initial date read them.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * Query kind sent in PerformanceParam; it stays "1" when the title matches neither known
     * string.
     */
    private var type = "1"

    override fun layoutId(): Int {
        return R.layout.activity_directly_team_performance
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        setTitle(title)
        // Compares against getTitle() after setTitle, so matching relies on the base class
        // returning the title just set. A null or unmatched extra leaves the subtitle unchanged
        // and type at "1".
        when (getTitle()) {
            getString(R.string.yjgdyjcx) -> {
                findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.yjgdyjcx)
                type = "2"
            }
            getString(R.string.directly_team_performance) -> {
                findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.lyyycx)
                type = "1"
            }
        }

        mDatabind.viewmodel = mViewModel
        addLoadingObserve(requestPerformanceViewModel)
        setData()
        setEvent()
        // Current time shifted by appViewModel.timeSpan, and `!!` throws if that value is null.
        // For example, now = 1,000,000 ms with timeSpan 500 gives 1,000,500, and both bounds get
        // the same value.
        startTime = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!.toInt()
        endTime = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!.toInt()
        // The first request therefore covers a zero-length range at that instant.
        requestTourismPerformance(PerformanceParam(startTime, endTime, type))
    }

    private fun setData() {
        val user = CacheUtil.getUser()
        // With no cached user the header stays empty, but the performance observer below is still
        // registered.
        if (user.isNotEmpty()) {
            val bean = GsonUtils.fromJson(user, LoginBean::class.java)
            mViewModel.nickname.value = bean.nickname
            mViewModel.level.value = getLevel3(bean.level, this)
            val levelLabel = getString(R.string.level_current)
            // Builds two spans: the label in 10dp dark text, then the level name in 12dp red.
            SpanUtils.with(findViewById<TextView>(R.id.tv_level))
                .append(levelLabel).setFontSize(dp2px(10))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
                .append(mViewModel.level.value).setFontSize(dp2px(12))
                .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff4b3a))
                .create()
            val avatar = bean.avatar
            GlideUtil.loadHeaderImage(avatar, findViewById<CircleImageView>(R.id.img_product),
                R.drawable.ic_header, R.drawable.ic_header)
        }

        // Fires on each response, and both bound fields receive the same formatted total.
        requestPerformanceViewModel.tourismPerformanceData.observe(this) {
            mViewModel.monthPerformance.value = it.yeji.formatString(2)
            mViewModel.performance.value = it.yeji.formatString(2)
        }
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.tv_start).setOnClickListener {
            val view = findViewById<TextView>(R.id.tv_start)
            // Kind 0 marks the start picker, which opens on the start time held now.
            timePickerView(view, 0, Date(startTime))
        }
        findViewById<TextView>(R.id.tv_end).setOnClickListener {
            val view = findViewById<TextView>(R.id.tv_end)
            timePickerView(view, 1, Date(endTime))
        }
        // Uses the bounds as they stand; a bound never picked keeps its initial value from
        // initView.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val performanceParam = PerformanceParam(startTime, endTime, type)
            requestTourismPerformance(performanceParam)
        }
    }

    private fun requestTourismPerformance(param: PerformanceParam) {
        requestPerformanceViewModel.tourismPerformance(param)
    }

    /**
     * The type parameter is the picker kind and shadows the query type field: 0 sets the start
     * time and any other value sets the end time.
     */
    private fun timePickerView(view: TextView, type: Int, startDate: Date) {
        // 可选范围：2000-01-01 至今
        val startDate1 = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January.
        startDate1.set(2000, 0, 1)
        val endDate = Calendar.getInstance()
        // The selectable range ends at the device's current time, without the timeSpan offset.
        endDate.time = Date()

        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // 时间选择器，type 为 0 时设置开始时间，否则设置结束时间
        val pvCustomTime: TimePickerView = TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                if (type == 0) {
                    // Stores the chosen date's epoch millis, while the label shows only the
                    // yyyy-MM-dd form.
                    startTime = date.time
                    view.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                } else {
                    endTime = date.time
                    view.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                }
            }).setSubmitColor(ContextCompat.getColor(this, R.color.black_333333))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.black_333333))//取消按钮文字颜色
            .setTitleSize(18).setDate(calendar).setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setRangDate(startDate1, endDate)
            .build()

        pvCustomTime.show()
    }
}
