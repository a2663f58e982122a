/*
 * Shows a member's performance summary. On start it binds the state view model and a click handler
 * to the layout, observes performance data from a request view model, then asks that request view
 * model to load the data. Each emitted result decides which tier sections and divider lines are
 * visible based on its level. It then copies the formatted amounts and times into the state view
 * model, which the layout reads through data binding. Click handlers in ProxyClick open detail
 * screens, choosing between two of them by the level stored in the cached user.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.startDirectlyTeamPerformanceActivity
import cn.velnevio.shopping.app.startMonthPerformanceActivity
import cn.velnevio.shopping.app.startPerformanceActivity
import cn.velnevio.shopping.app.startUpgradePerformanceActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityPerformanceManagementBinding
import cn.velnevio.shopping.viewmodel.request.RequestPerformanceViewModel
import cn.velnevio.shopping.viewmodel.state.vip.PerformanceManagementViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils

class PerformanceManagementActivity : BaseActivity<PerformanceManagementViewModel, ActivityPerformanceManagementBinding>() {

    /**
     * This is a separate view model, scoped to this activity by viewModels(), that performs the
     * load and publishes performanceData. mViewModel only holds the values the layout displays.
     */
    private val requestPerformanceViewModel: RequestPerformanceViewModel by viewModels()
    override fun layoutId() = R.layout.activity_performance_management

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.performance_management))
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        addLoadingObserve(requestPerformanceViewModel)
        // setData only registers the observer, and request() then starts the load whose result
        // that observer renders. Both run once per initView.
        setData()
        request()
    }

    private fun setData() {
        requestPerformanceViewModel.performanceData.observe(this) {
            // The level label is refreshed on every emission, before the branch below, so it is
            // set even for a level outside 1 to 3.
            findViewById<TextView>(R.id.tv_level_ll).text = getLevel(it.level,this@PerformanceManagementActivity)

            // Higher levels reveal more tier sections
            when(it.level){
                1->{
                    findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_white_gold).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_jewel).visibility = View.GONE

                    findViewById<View>(R.id.view_line_1).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_line_2).visibility = View.GONE
                    findViewById<View>(R.id.view_line_3).visibility = View.GONE
                    findViewById<View>(R.id.view_shareholder_performance).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_shareholder_performance).visibility = View.GONE

                    mViewModel.monthPrice.value = formatString(it.dyyeji,2)
                    mViewModel.teamPrice.value = formatString(it.lyyeji,2)
                    mViewModel.vipPrice.value = formatString(it.vip_yeji,2)
                    // vip_time is multiplied by 1000 and passed as milliseconds, so it is read as
                    // seconds. For example, 1,600,000,000 becomes 1,600,000,000,000 ms before it
                    // is formatted with the pattern shown.
                    mViewModel.createdVipTime.value = TimeUtils.millis2String(it.vip_time*1000,"yyyy-MM-dd HH:mm")
                }
                // Level 2 adds the ll_white_gold section and the second divider and fills b_yeji
                // and b_time. The shareholder row stays hidden.
                2 ->{
                    findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_white_gold).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_jewel).visibility = View.GONE

                    findViewById<View>(R.id.view_line_1).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_line_2).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_line_3).visibility = View.GONE
                    findViewById<View>(R.id.view_shareholder_performance).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_shareholder_performance).visibility = View.GONE
                    mViewModel.monthPrice.value = formatString(it.dyyeji,2)
                    mViewModel.teamPrice.value = formatString(it.lyyeji,2)
                    mViewModel.vipPrice.value = formatString(it.vip_yeji,2)
                    mViewModel.createdVipTime.value = TimeUtils.millis2String(it.vip_time*1000,"yyyy-MM-dd HH:mm")
                    mViewModel.createdWhiteGoldPrice.value = formatString(it.b_yeji,2)
                    mViewModel.createdWhiteGoldTime.value = TimeUtils.millis2String(it.b_time*1000,"yyyy-MM-dd HH:mm")
                }

                // Level 3 is the only branch that shows the shareholder row and view_line_3. It
                // also sets yjgdPrice from gdjy along with the ll_jewel values from z_yeji and
                // z_time.
                3 ->{
                    findViewById<LinearLayout>(R.id.ll_vip).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_white_gold).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_jewel).visibility = View.VISIBLE

                    findViewById<View>(R.id.view_line_1).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_line_2).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_line_3).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_shareholder_performance).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_shareholder_performance).visibility = View.VISIBLE
                    mViewModel.monthPrice.value = formatString(it.dyyeji,2)
                    mViewModel.teamPrice.value = formatString(it.lyyeji,2)
                    mViewModel.yjgdPrice.value = formatString(it.gdjy,2)
                    mViewModel.vipPrice.value = formatString(it.vip_yeji,2)
                    mViewModel.createdVipTime.value = TimeUtils.millis2String(it.vip_time*1000,"yyyy-MM-dd HH:mm")
                    mViewModel.createdWhiteGoldPrice.value = formatString(it.b_yeji,2)
                    mViewModel.createdWhiteGoldTime.value = TimeUtils.millis2String(it.b_time*1000,"yyyy-MM-dd HH:mm")
                    mViewModel.createdJewelPrice.value = formatString(it.z_yeji,2)
                    mViewModel.createdJewelTime.value = TimeUtils.millis2String(it.z_time*1000,"yyyy-MM-dd HH:mm")
                }
            }
        }
    }

    private fun request() {
        // This only starts the load; the result arrives later through performanceData and is
        // rendered by the observer set up in setData.
        requestPerformanceViewModel.performance()
    }

    /**
     * The methods here are reached from the layout through mDatabind.click, and each opens another
     * screen with this activity as the context.
     */
    inner class ProxyClick {
        fun shareholderPerformanceClick() {
            // This and teamClick open the same screen and differ only in the string resource they
            // pass.
            startDirectlyTeamPerformanceActivity(this@PerformanceManagementActivity,getString(R.string.yjgdyjcx))
        }
        fun teamClick() {
            startDirectlyTeamPerformanceActivity(this@PerformanceManagementActivity,getString(R.string.directly_team_performance))
        }
        fun monthPerformance() {
            startMonthPerformanceActivity(this@PerformanceManagementActivity)
        }
        fun performanceLevel() {
            // The level comes from the cached user JSON, not from the loaded performanceData, so
            // the two can differ. A cached level of 3 or more opens the performance screen, and a
            // level of 2 or below opens the upgrade screen instead.
            if (GsonUtils.fromJson(CacheUtil.getUser(),LoginBean::class.java).level > 2) {
                startPerformanceActivity(this@PerformanceManagementActivity)
            }else{
                startUpgradePerformanceActivity(this@PerformanceManagementActivity)
            }
        }
    }
}
