/*
 * Shows a weight-gain tracker. A header carries BMI, height, first and current weight and a
 * date-range summary. Below it, a list holds either daily morning and night weights or a single
 * chart entry. Every refresh goes through request(), which asks RequestWeightGainViewModel for
 * data between startTime and endTime; the weightChartData observer fills the header and, when
 * isRefreshList is true, rebuilds the list for the tab in layoutPosition. Saving a day's weight
 * patches that row locally and re-requests with isRefreshList false, so only the header is
 * redrawn; saving initial data, switching tabs or picking a date re-requests with a full list
 * rebuild, while scrolling fades the toolbar background in.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.startImageActivity
import cn.velnevio.shopping.app.startWeightGainFAQActivity
import cn.velnevio.shopping.data.model.bean.mine.WeightGainLayout1Bean
import cn.velnevio.shopping.data.model.bean.mine.WeightGainLayout2Bean
import cn.velnevio.shopping.data.model.param.SaveDailyWeightParam
import cn.velnevio.shopping.data.model.param.SaveInitDataParam
import cn.velnevio.shopping.data.model.param.WeightGainTimeParam
import cn.velnevio.shopping.databinding.ActivityWeightGainBinding
import cn.velnevio.shopping.ui.adapter.mine.WeightGainAdapter
import cn.velnevio.shopping.ui.dialog.WeightGainDialog
import cn.velnevio.shopping.ui.dialog.WeightGainInitDialog
import cn.velnevio.shopping.viewmodel.request.RequestWeightGainViewModel

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.dp2px

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * Declares the plain BaseViewModel as its own view model type; every network call goes through
 * requestWeightGainViewModel instead.
 */
class WeightGainActivity : BaseActivity<BaseViewModel, ActivityWeightGainBinding>() {
    private val requestWeightGainViewModel: RequestWeightGainViewModel by viewModels()
    private lateinit var rightImageButton: QMUIAlphaImageButton
    private lateinit var headerView: View
    private lateinit var mAdapter: WeightGainAdapter
    private lateinit var mWeightGainInitDialog: WeightGainInitDialog
    private lateinit var mWeightGainDialog: WeightGainDialog
    /**
     * Last submitted daily-weight edit, set just before the save request, so the saveDailyWeight
     * observer knows which date, slot type and weight to write back into the row.
     */
    private var saveDailyWeightParam: SaveDailyWeightParam? = null
    /**
     * 0 while the start-date picker is open, 1 for the end-date picker; the picker callback reads
     * it when the user confirms, to decide which bound to change.
     */
    private var timeType = 0
    /**
     * Index into mAdapter.data of the row whose weight dialog was opened last; the save observer
     * patches this row.
     */
    private var selectWeightPosition = 0
    /**
     * Range sent with every request. Both are null at first, so the first request carries no
     * range; after each successful response they take the table's start_date and end_date.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Dates the pickers open on; they start as now plus appViewModel.timeSpan and change only when
     * a date is confirmed.
     */
    private var startTimeDate: Date = Date()
    private var endTimeDate: Date = Date()
    /**
     * Selected header tab: 0 lists the daily weight rows, 1 shows the single chart entry.
     */
    private var layoutPosition = 0
    /**
     * Toolbar background alpha saved in onPause and put back in onResume.
     */
    private var alpha = 0
    private var isRefreshList = true//是否刷新数据列表（false：修改数据）
    override fun layoutId(): Int {
        return R.layout.activity_weight_gain
    }

    /**
     * Order matters: init creates the adapter, header view and dialogs that the observers in
     * setData and the listeners in setEvent use.
     */
    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {
        setTitle(getString(R.string.weight_gain))
        addLoadingObserve(requestWeightGainViewModel)
        mWeightGainInitDialog = WeightGainInitDialog(this)
        mWeightGainDialog = WeightGainDialog(this)
        // Toolbar button that reopens the initial-data dialog.
        rightImageButton = findViewById<QMUITopBarLayout>(R.id.toolbar).addRightImageButton(R.drawable.ic_redact, 0)
        mAdapter = WeightGainAdapter()
        // Inflated without a parent and added as the adapter header; all summary views and tab
        // controls are looked up on headerView, not on the activity.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_weight_gain_header, null)
        mAdapter.addHeaderView(headerView)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            // Pull-to-refresh is switched off, so data reloads only through request().
            isEnabled = false
        }
        // The !! requires appViewModel.timeSpan to hold a value already; a null there throws at
        // startup.
        startTimeDate.time = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!
        endTimeDate.time = TimeUtils.getNowMills() + appViewModel.timeSpan.value!!
        // startTime and endTime are still null here, so the server chooses the first range.
        request(startTime, endTime)
        // Marks the first tab as selected, matching layoutPosition 0.
        headerView.findViewById<TextView>(R.id.tv_layout_1).isSelected = true
    }

    private fun setData() {
        // Handles every weightChartData response, whether it came from startup, a tab switch, a
        // date pick or a save.
        requestWeightGainViewModel.weightChartData.observe(this) {
            if (it.success) {
                startTime = it.table.start_date
                endTime = it.table.end_date
                // A successful response means initial data exists, so later openings of the init
                // dialog from the toolbar get isCloseVisible(true).
                mWeightGainInitDialog.isCloseVisible(true)
                headerView.apply<View> {
                    findViewById<TextView>(R.id.tv_score).apply {
                        text = it.daily.bmi.bmi
                    }
                    if (it.daily.bmi.bmi.toDouble() < 18.5) {
                        findViewById<LinearLayout>(R.id.ll_score).apply {
                            setBackgroundResource(R.drawable.ic_weight_gain_underweight)
                        }
                        findViewById<TextView>(R.id.tv_score_dec).apply {
                            text = getString(R.string.gq_value)
                        }
                    } else if (it.daily.bmi.bmi.toDouble() in 18.5..23.9) {
                        findViewById<LinearLayout>(R.id.ll_score).apply {
                            setBackgroundResource(R.drawable.ic_weight_gain_normal)
                        }
                        findViewById<TextView>(R.id.tv_score_dec).apply {
                            text = getString(R.string.zc_value)
                        }
                    } else if (it.daily.bmi.bmi.toDouble() in 24.0..27.9) {
                        findViewById<LinearLayout>(R.id.ll_score).apply {
                            setBackgroundResource(R.drawable.ic_weight_gain_overweight)
                        }
                        findViewById<TextView>(R.id.tv_score_dec).apply {
                            text = getString(R.string.gz_value)
                        }
                    } else if (it.daily.bmi.bmi.toDouble() in 28.0..32.0) {
                        findViewById<LinearLayout>(R.id.ll_score).apply {
                            setBackgroundResource(R.drawable.ic_weight_gain_obesity)
                        }
                        findViewById<TextView>(R.id.tv_score_dec).apply {
                            text = getString(R.string.fp_value)
                        }
                    } else if (it.daily.bmi.bmi.toDouble()>32) {
                        findViewById<LinearLayout>(R.id.ll_score).apply {
                            setBackgroundResource(R.drawable.ic_weight_gain_very_fat)
                        }
                        findViewById<TextView>(R.id.tv_score_dec).apply {
                            text = getString(R.string.fcfp_value)
                        }
                    }
                    findViewById<TextView>(R.id.tv_score).apply {
                        // The digital-style font is loaded from assets again on each response.
                        typeface = Typeface.createFromAsset(
                            assets,
                            "DS-DIGIT-4.ttf"
                        )
                    }
                    findViewById<TextView>(R.id.tv_init_stature).apply {
                        text = it.daily.bmi.height
                    }
                    findViewById<TextView>(R.id.tv_init_weight).apply {
                        text = it.daily.bmi.first_weight
                    }
                    // The adapter gets the first weight as a float; toFloat throws if the string
                    // is not numeric, for example "-".
                    mAdapter.initWeight = it.daily.bmi.first_weight.toFloat()
                    findViewById<TextView>(R.id.tv_current_weight).apply {
                        text = it.daily.bmi.weight
                    }
                    findViewById<TextView>(R.id.tv_start_date).apply {
                        text = it.table.start_date
                    }
                    findViewById<TextView>(R.id.tv_end_date).apply {
                        text = it.table.end_date
                    }
                    findViewById<TextView>(R.id.tv_time_horizon).apply {
                        // Builds the short range from the two short dates joined by "-".
                        text = it.table.start_date_short + "-" + it.table.end_date_short
                    }
                    findViewById<TextView>(R.id.tv_day_count).apply {
                        text = it.table.count.toString() + "天"
                    }
                    findViewById<TextView>(R.id.tv_first_time).apply {
                        text = it.table.first.date + "："
                    }
                    findViewById<TextView>(R.id.tv_first_weight).apply {
                        text = it.table.first.weight + "斤"
                    }
                    findViewById<TextView>(R.id.tv_last_time).apply {
                        text = it.table.last.date + "："
                    }
                    findViewById<TextView>(R.id.tv_last_weight).apply {
                        text = it.table.last.weight + "斤"
                    }
                    // Weight change over the range; "-" for either end means no value and shows
                    // "-斤".
                    findViewById<TextView>(R.id.tv_tendency).apply {
                        text =
                            if (it.table.first.weight == "-") {
                                "-斤"
                            } else {
                                if (it.table.last.weight == "-") {
                                    "-斤"
                                } else {
                                    // BigDecimal avoids binary rounding: last "118.0" minus first
                                    // "120.5" gives "-2.5", shown as "-2.5斤".
                                    BigDecimal.valueOf(it.table.last.weight.toDouble()).subtract(
                                            BigDecimal.valueOf(it.table.first.weight.toDouble())).toPlainString() + "斤"
                                }
                            }

                    }
                }
                //填充数据列表
                if (isRefreshList) {
                    // The list is rebuilt only on full refreshes; after a daily-weight save the
                    // rows were already patched in place.
                    val list = ArrayList<MultiItemEntity>()
                    // Reads layoutPosition when the response is handled. Tab 0 puts a
                    // WeightGainLayout1Bean first and then the day rows; tab 1 holds only the
                    // chart object.
                    if (layoutPosition == 0) {
                        list.add(WeightGainLayout1Bean())
                        list.addAll(it.daily.weight_list)
                        mAdapter.setList(list)
                    } else {
                        list.add(it.chart)
                        mAdapter.setList(list)
                    }

                }
            } else {
                // On failure the init dialog opens with isCloseVisible(false), so the user is sent
                // to enter initial data.
                mWeightGainInitDialog.isCloseVisible(false)
                mWeightGainInitDialog.show()
            }
        }
        requestWeightGainViewModel.saveInitData.observe(this) {
            // New initial data changes every derived value, so the list is rebuilt as well.
            isRefreshList = true
            request(startTime, endTime)
        }
        // Writes the saved date and weight into the edited row, reading the param stored by the
        // dialog listener; the row must be a WeightGainLayout2Bean or the cast throws.
        requestWeightGainViewModel.saveDailyWeight.observe(this) {
            (mAdapter.data[selectWeightPosition] as WeightGainLayout2Bean).date =
                saveDailyWeightParam?.date!!
            // An empty weight is stored as "-", the reverse of the "-" to "" mapping used when the
            // dialog opens.
            if (saveDailyWeightParam?.type == "morning_weight") {
                (mAdapter.data[selectWeightPosition] as WeightGainLayout2Bean).morning_weight =
                    if (saveDailyWeightParam?.weight!! != "") saveDailyWeightParam?.weight!! else "-"
            } else {
                (mAdapter.data[selectWeightPosition] as WeightGainLayout2Bean).night_weight =
                    if (saveDailyWeightParam?.weight!! != "") saveDailyWeightParam?.weight!! else "-"
            }
            mAdapter.notifyDataSetChanged()
            // Set false so the next response updates only the header and leaves the patched rows
            // in place.
            isRefreshList = false
            // The re-request recomputes header values, such as current weight and BMI, that depend
            // on the saved weight.
            request(startTime, endTime)
        }
    }

    private fun setEvent() {
        rightImageButton.setOnClickListener {
            mWeightGainInitDialog.isCloseVisible(true)
            mWeightGainInitDialog.show()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Scroll state lives in this listener object for as long as the RecyclerView keeps it.
            var mDistance = 0
            var maxDistance = 255
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mDistance = (mDistance + dy).coerceAtLeast(0)
                // Since maxDistance is 255, alpha equals the accumulated scroll distance. For
                // example, 100px scrolled gives alpha 100, and the bar is opaque from 255px on.
                // mDistance sums every dy since the listener was added, never going below zero.
                val alpha = (mDistance * 1.0f / maxDistance * 255).toInt()
                // The result is never below zero, because mDistance is clamped at zero;
                // setSystemBarAlpha caps it at 255.
                setSystemBarAlpha(alpha)
            }
        })
        // Submitting the init dialog saves the data and closes it; the saveInitData observer then
        // reloads everything.
        mWeightGainInitDialog.setListener {
            requestSaveInitData(it)
            mWeightGainInitDialog.dismiss()
        }
        headerView.findViewById<LinearLayout>(R.id.ll_layout_1).setOnClickListener {
            // Only switching tabs triggers a reload; tapping the current tab just reapplies the
            // selection styling.
            if (layoutPosition != 0) {
                isRefreshList = true
                request(startTime, endTime)
            }
            // Set after request() is issued; the observer reads layoutPosition when the response
            // is handled.
            layoutPosition = 0
            headerView.findViewById<TextView>(R.id.tv_layout_1).isSelected = true
            headerView.findViewById<TextView>(R.id.tv_layout_2).isSelected = false
            headerView.findViewById<View>(R.id.view_layout_1).visibility = View.VISIBLE
            headerView.findViewById<View>(R.id.view_layout_2).visibility = View.GONE

        }
        headerView.findViewById<LinearLayout>(R.id.ll_layout_2).setOnClickListener {
            if (layoutPosition != 1) {
                isRefreshList = true
                request(startTime, endTime)
            }
            layoutPosition = 1
            headerView.findViewById<TextView>(R.id.tv_layout_1).isSelected = false
            headerView.findViewById<TextView>(R.id.tv_layout_2).isSelected = true
            headerView.findViewById<View>(R.id.view_layout_1).visibility = View.GONE
            headerView.findViewById<View>(R.id.view_layout_2).visibility = View.VISIBLE
        }
        headerView.findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            // Records which bound is being edited before the shared picker opens.
            timeType = 0
            timePickerView(headerView.findViewById<TextView>(R.id.tv_start_date), startTimeDate)
        }
        headerView.findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            timeType = 1
            timePickerView(headerView.findViewById<TextView>(R.id.tv_end_date), endTimeDate)
        }
        // Tapping a morning or night cell opens the weight dialog for that row; a "-" weight is
        // passed as "" so the field starts empty.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_morning -> {
                    selectWeightPosition = position
                    val bean = mAdapter.data[position] as WeightGainLayout2Bean
                    val morningWeight = if (bean.morning_weight != "-") bean.morning_weight else ""
                    mWeightGainDialog.setData(bean.date, morningWeight, "morning_weight")
                    mWeightGainDialog.show()
                }
                R.id.rl_afternoon -> {
                    selectWeightPosition = position
                    val bean = mAdapter.data[position] as WeightGainLayout2Bean
                    val nightWeight = if (bean.night_weight != "-") bean.night_weight else ""
                    mWeightGainDialog.setData(bean.date, nightWeight, "night_weight")
                    mWeightGainDialog.show()
                }
                else -> {}
            }
        }
        // The param must be stored before the request, because the save observer reads it to patch
        // the row.
        mWeightGainDialog.setListener {
            saveDailyWeightParam = it
            requestSaveDailyWeight(it)
            mWeightGainDialog.dismiss()
        }
        headerView.findViewById<ImageView>(R.id.btn_answer).setOnClickListener {
            startWeightGainFAQActivity(this)
        }
        headerView.findViewById<ImageView>(R.id.btn_recipe).setOnClickListener {
            startImageActivity(this, getString(R.string.health_diet), R.drawable.ic_weight_sp)
        }

    }

    private fun setSystemBarAlpha(alpha: Int) {
        // Caps the value at fully opaque: 300 becomes 255, 120 stays 120.
        val alphaStat = if (alpha >= 255) 255 else alpha
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = alphaStat
    }

    /**
     * Runs from BaseActivity; the header spacer is sized to status bar plus 48dp so list content
     * starts below the overlaid toolbar, and the toolbar starts fully transparent.
     */
    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (QMUIStatusBarHelper.getStatusbarHeight(this) + dp2px(48))
        )
        headerView.findViewById<View>(R.id.barHeight).layoutParams = params
        // Transparent start; the scroll listener raises this as the list moves.
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 0
        findViewById<QMUITopBarLayout>(R.id.toolbar).setBottomDividerAlpha(0)
    }

    /**
     * Both bounds go out as given, so a null bound is sent as null even when the other is set.
     */
    private fun request(start: String? = null, end: String? = null) {
        val param = WeightGainTimeParam(start = start, end = end)
        requestWeightGainViewModel.weightChartData(param)
    }

    private fun requestSaveInitData(param: SaveInitDataParam) {
        requestWeightGainViewModel.saveInitData(param)
    }

    private fun requestSaveDailyWeight(param: SaveDailyWeightParam) {
        requestWeightGainViewModel.saveDailyWeight(param)
    }

    /**
     * The picker allows dates from 2000-01-01 up to the device's current date and opens on the
     * given date.
     */
    private fun timePickerView(view: TextView, date: Date) {
        //设置起始时间
        val startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = 2000
        startDate[Calendar.MONTH] = 0
        startDate[Calendar.DATE] = 1
        //设置当前时间为结束日期
        val endDate = Calendar.getInstance()
        // The upper bound uses plain Date(), without the timeSpan offset applied to startTimeDate
        // and endTimeDate.
        endDate.time = Date()
        val selectedDate = Calendar.getInstance()
        selectedDate.time = date
        // On confirm, the lambda's date (which shadows the parameter) updates the string and Date
        // for the bound chosen by timeType, reloads with a full list rebuild, and writes the new
        // date into the tapped TextView.
        val pvTime = TimePickerBuilder(this,
            { date, v ->
                isRefreshList = true
                if (timeType == 0) {
                    startTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                    startTimeDate = date
                } else {
                    endTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                    endTimeDate = date
                }
                // The other bound keeps its last value, so picking only a start date still sends
                // the current end date.
                request(startTime, endTime)
                view.text = TimeUtils.date2String(date, "yyyy-MM-dd")

            }).setSubmitColor(ContextCompat.getColor(this, R.color.black_333333))
            .setCancelColor(ContextCompat.getColor(this, R.color.black_333333))
            .setTitleSize(18).setDate(selectedDate).setTitleBgColor(Color.WHITE)
            .setSubmitText(getString(R.string.confirm))
            .setCancelText(getString(R.string.cancel)).setBgColor(Color.WHITE)
            .setRangDate(startDate, endDate).build()
        pvTime.show()
    }

    override fun onPause() {
        super.onPause()
        // Saves the scroll-driven alpha, then makes the toolbar opaque while the activity is
        // paused.
        alpha = findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255

    }

    override fun onResume() {
        super.onResume()
        // Restores the alpha saved in onPause, so the fade matches the scroll position again.
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = alpha
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the toolbar background opaque when the activity is destroyed.
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255
    }
}
