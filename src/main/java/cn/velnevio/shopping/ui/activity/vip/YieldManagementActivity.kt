/*
 * Shows earnings for a chosen month: the overall total, the self, share and optional manage parts,
 * and today's and total figures. The observer on yieldManagementData is registered before today's
 * data is requested. Confirming a date in the picker stores it in date, updates the month label in
 * YieldManagementViewModel and requests that day again. ProxyClick is bound to the layout and
 * opens the detail screen for each earnings kind, tagged with a companion type code.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.startSelfEarningsActivity
import cn.velnevio.shopping.data.model.param.TimeParam
import cn.velnevio.shopping.databinding.ActivityYieldManagementBinding
import cn.velnevio.shopping.viewmodel.request.RequestYieldViewModel
import cn.velnevio.shopping.viewmodel.state.vip.YieldManagementViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zh.jetpackmvvm.ext.util.dp2px
import java.util.Calendar
import java.util.Date

/**
 * 收益管理
 */
class YieldManagementActivity : BaseActivity<YieldManagementViewModel, ActivityYieldManagementBinding>() {

    private val requestYieldViewModel: RequestYieldViewModel by viewModels()
    /**
     * Date preselected when the picker opens; it is set in initView and replaced by each confirmed
     * pick.
     */
    private var date: Date = Date()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestYieldViewModel)

        init()
        setData()
        // The first load uses today's device date in the yyyy.MM.dd form, the same form the picker
        // callback sends.
        val nowTime = TimeUtils.date2String(Date(), "yyyy.MM.dd")
        request(nowTime)
        // This runs after the first request, so only the picker's starting date, not that request,
        // is shifted by appViewModel.timeSpan added to the current millisecond time.
        date.time = TimeUtils.getNowMills() + appViewModel.timeSpan.value?.toInt()!!
    }

    override fun layoutId(): Int = R.layout.activity_yield_management

    private fun init() {
        setTitle(getString(R.string.yield_management))
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mViewModel.timeData.value = TimeUtils.date2String(Date(), "yyyy年MM月")
    }

    private fun setData() {
        requestYieldViewModel.yieldManagementData.observe(this, {
            // Each money figure is shown as a small currency sign followed by formatString with
            // precision 2; the total uses size 17 and the self and share parts use size 14.
            val allEarnings = formatString(it.m_money, 2)
            SpanUtils.with(findViewById<TextView>(R.id.tv_all_price))
                .append("¥")
                .setFontSize(dp2px(this, 10))
                .append(allEarnings)
                .setFontSize(dp2px(this, 17))
                .create()
            val selfEarnings = formatString(it.z_money, 2)
            SpanUtils.with(findViewById<TextView>(R.id.tv_self_price))
                .append("¥")
                .setFontSize(dp2px(this, 10))
                .append(selfEarnings)
                .setFontSize(dp2px(this, 14))
                .create()
            val shareEarnings = formatString(it.f_money, 2)
            SpanUtils.with(findViewById<TextView>(R.id.tv_share_price))
                .append("¥")
                .setFontSize(dp2px(this, 10))
                .append(shareEarnings)
                .setFontSize(dp2px(this, 14))
                .create()
            // All three month captions are filled from the same it.time value through the
            // month_price string.
            findViewById<TextView>(R.id.time_1).text = getString(
                R.string.month_price,
                it.time
            )
            findViewById<TextView>(R.id.time_2).text = getString(
                R.string.month_price,
                it.time
            )
            findViewById<TextView>(R.id.time_3).text = getString(
                R.string.month_price,
                it.time
            )
            // The literal string "false" hides the manage section and its divider; any other value
            // shows both and displays g_money as it is, without formatString.
            if (it.g_money == "false") {
                findViewById<LinearLayout>(R.id.ll_manage_yield).visibility = View.GONE
                findViewById<View>(R.id.view_line).visibility = View.GONE
            } else {
                findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_manage_yield).visibility = View.VISIBLE

                SpanUtils.with(findViewById<TextView>(R.id.tv_manage_price))
                    .append("¥")
                    .setFontSize(dp2px(this, 10))
                    .append(it.g_money)
                    .create()
            }


            // Today's and total figures go to the bound view model, so the layout renders them
            // rather than this observer.
            mViewModel.todayPrice.value = formatString(it.d_money, 2)
            mViewModel.totalPrice.value = formatString(it.money, 2)
        })
    }


    /**
     * 日期选择器
     */
    private fun timePickerView(date: Date) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months count from zero, so 0 is the first month; with endDate set to now, the
        // picker cannot select a future date.
        startDate.set(2000, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        selectedDate.time = date
        val timePickView = TimePickerBuilder(this, { activityDate, v ->
            this.date = activityDate//选中事件回调
            mViewModel.timeData.value = TimeUtils.date2String(activityDate, "yyyy年MM月")
            request(TimeUtils.date2String(activityDate, "yyyy.MM.dd"))
        }).apply {
            setSubmitColor(ContextCompat.getColor(this@YieldManagementActivity, R.color.black_333333))
            setCancelColor(ContextCompat.getColor(this@YieldManagementActivity, R.color.black_333333))
            setTitleSize(18)
            setDate(selectedDate)
            setSubmitText(getString(R.string.confirm))
            setCancelText(getString(R.string.cancel))
            setTitleBgColor(Color.WHITE)
            setBgColor(Color.WHITE)
            setRangDate(startDate, endDate)
        }.build()

        timePickView.show()
    }

    private fun request(date:String){
        val timeParam = TimeParam(date)
        requestYieldViewModel.yieldManagement(timeParam)
    }

    /**
     * 收益跳转
     */
    inner class ProxyClick {
        /**
         * Opens the picker at the stored date, which starts out shifted by timeSpan.
         */
        fun timeClick() {
            timePickerView(this@YieldManagementActivity.date)
        }

        fun selfEarningsClick() {
            // Passes the current text of tv_zssy along with SELF_TYPE; the other two handlers do
            // the same with their own label and code.
            startSelfEarningsActivity(
                this@YieldManagementActivity,
                findViewById<TextView>(R.id.tv_zssy).text.toString(),
                SELF_TYPE
            )
        }

        fun shareEarningsClick() {
            startSelfEarningsActivity(
                this@YieldManagementActivity,
                findViewById<TextView>(R.id.tv_fssy).text.toString(),
                SHARE_TYPE
            )
        }

        fun manageEarningsClick() {
            startSelfEarningsActivity(
                this@YieldManagementActivity,
                findViewById<TextView>(R.id.tv_glsy).text.toString(),
                MANAGE_TYPE
            )
        }
    }

    /**
     * Codes passed to startSelfEarningsActivity to tell the self, share and manage earnings apart.
     */
    companion object {
        const val SELF_TYPE = 1
        const val SHARE_TYPE = 2
        const val MANAGE_TYPE = 3
    }
}
