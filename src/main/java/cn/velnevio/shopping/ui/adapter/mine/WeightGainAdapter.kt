/*
 * Binds a three-type weight list into RecyclerView rows: a plain first layout, per-day rows with
 * morning and night weights, and a row holding a two-line chart. convert picks the branch by
 * itemType and casts the item to the matching bean. The chart branch fills blank readings forward,
 * starting from initWeight, and passes both series and the date labels to initLineChart, which
 * styles and fills the LineChart. Set initWeight before chart rows are bound, because blanks that
 * come before any reading take its value.
 */
package cn.velnevio.shopping.ui.adapter.mine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.weight.charts.MyMarkerView
import cn.velnevio.shopping.app.weight.charts.WeightAxisValueFormatter
import cn.velnevio.shopping.app.weight.charts.WeightAxisYValueFormatter
import cn.velnevio.shopping.data.model.bean.mine.WeightGainLayout1Bean
import cn.velnevio.shopping.data.model.bean.mine.WeightGainLayout2Bean
import cn.velnevio.shopping.data.model.bean.mine.WeightGainLayout3Bean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.text.DecimalFormat
import java.util.Collections

class WeightGainAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    init {
        addItemType(WEIGHT_GAIN_LAYOUT_1, R.layout.item_weight_gain_layout_1)
        addItemType(WEIGHT_GAIN_LAYOUT_2, R.layout.item_weight_gain_layout_2)
        addItemType(WEIGHT_GAIN_LAYOUT_3, R.layout.item_weight_gain_layout_3)

        // Clicks on a row's morning and afternoon areas go to the adapter's child click listener
        // rather than being handled in convert.
        addChildClickViewIds(R.id.rl_morning, R.id.rl_afternoon)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            WEIGHT_GAIN_LAYOUT_1 -> {
                // No views are bound for this type, so the row shows its layout as inflated.
                val data = item as WeightGainLayout1Bean
            }

            WEIGHT_GAIN_LAYOUT_2 -> {
                val data = item as WeightGainLayout2Bean

                val img_morning = holder.itemView.findViewById<ImageView>(R.id.img_morning)
                // Only the row at layout position 2 shows the icons and gets bg_1; every other row
                // hides them and gets bg_2. Both branches set a value because rows are recycled,
                // and a reused row would otherwise keep another row's icons or background.
                img_morning.visibility = if (holder.layoutPosition == 2) View.VISIBLE else View.GONE

                val img_afternoon = holder.itemView.findViewById<ImageView>(R.id.img_afternoon)
                img_afternoon.visibility = if (holder.layoutPosition == 2) View.VISIBLE else View.GONE

                if (holder.layoutPosition == 2) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_layout_2).setBackgroundResource(R.drawable.ic_weight_gain_bg_1)
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_layout_2).setBackgroundResource(R.drawable.ic_weight_gain_bg_2)
                }

                val s1 = if (data.morning_weight != "-") {
                    DecimalFormat("0.00").format(data.morning_weight.toDouble())
                } else {
                    "-"
                }

                val s2 = if (data.night_weight != "-") {
                    DecimalFormat("0.00").format(data.night_weight.toDouble())
                } else {
                    "-"
                }

                holder.setText(R.id.tv_date, data.date)

                // The 斤 suffix is added even to the placeholder, so a missing reading shows as
                // "-斤".
                holder.setText(R.id.tv_morning, s1 + "斤")

                holder.setText(R.id.tv_afternoon, s2 + "斤")
            }

            WEIGHT_GAIN_LAYOUT_3 -> {
                val data = item as WeightGainLayout3Bean

                var arrayList1: ArrayList<Float> = ArrayList()
                var arrayList2: ArrayList<Float> = ArrayList()
                var oldMorningValue = initWeight
                var oldNightValue = initWeight

                // An empty string repeats the last reading, or initWeight if none has come yet,
                // e.g. ["", "50", "", "52"] with initWeight 48 gives [48, 50, 50, 52].
                for (string in data.morning) {
                    if (string.isNotEmpty()) {
                        oldMorningValue = string.toFloat()
                        arrayList1.add(string.toFloat())
                    } else {
                        arrayList1.add(oldMorningValue)
                    }
                }

                // The night series carries its own last value, so a blank night reading never
                // takes a morning value.
                for (string in data.night) {
                    if (string.isNotEmpty()) {
                        oldNightValue = string.toFloat()
                        arrayList2.add(string.toFloat())
                    } else {
                        arrayList2.add(oldNightValue)
                    }
                }

                val arrays = data.date

                val lineChart = holder.itemView.findViewById<LineChart>(R.id.lineChart1)
                // The series lengths follow data.morning and data.night, while the axis labels and
                // x range come from data.date.
                initLineChart(arrayList1, arrayList2, arrays, lineChart)
            }
        }
    }

    /**
     * 初始化折线图
     *
     * @param arrayList1 数据1
     * @param arrayList2 数据2
     * @param arrays     x轴坐标字符数组
     * @param lineChart
     */
    private fun initLineChart(
        arrayList1: ArrayList<Float>,
        arrayList2: ArrayList<Float>,
        arrays: ArrayList<String>,
        lineChart: LineChart
    ) {
        lineChart.setDrawBorders(false)
        lineChart.setScaleEnabled(false)
        val entries = ArrayList<Entry>()
        // The x value is the list index, so the point at index k lines up with the k-th entry of
        // the label list passed to the formatter.
        for (k in arrayList1.indices) {
            val chartEntity = Entry(k.toFloat(), arrayList1[k])
            entries.add(chartEntity)
        }
        val chartEntities = ArrayList<Entry>()
        for (j in arrayList2.indices) {
            val chartEntity = Entry(j.toFloat(), arrayList2[j])
            chartEntities.add(chartEntity)
        }
        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.color = ContextCompat.getColor(context, R.color.red_ff4b3a)
        lineDataSet.lineWidth = 1.6f    //设置线宽度
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.circleColor = ContextCompat.getColor(context, R.color.red_ff4b3a)
        lineDataSet.mode = HORIZONTAL_BEZIER
        val lineDataSet2 = LineDataSet(chartEntities, "")
        lineDataSet2.color = ContextCompat.getColor(context, R.color.yellow_ff9d00)
        lineDataSet2.lineWidth = 1.6f
        lineDataSet2.setDrawCircles(true)
        lineDataSet2.setDrawCircleHole(false)
        lineDataSet2.circleColor = ContextCompat.getColor(context, R.color.yellow_ff9d00)
        lineDataSet2.mode = HORIZONTAL_BEZIER
        val lines: MutableList<ILineDataSet> = ArrayList()
        lines.add(lineDataSet)
        lines.add(lineDataSet2)
        val lineData: LineData = LineData(lines)
        lineChart.noDataText = "暂无数据"
        lineData.setDrawValues(false)
        val xAxis = lineChart.xAxis // 设置x轴
        xAxis.position = XAxis.XAxisPosition.BOTTOM // 轴在底部
        xAxis.granularity = 1f
        xAxis.setLabelCount(arrays.size, false) // 设置x轴上值的个数
        xAxis.axisMinimum = 0f
        // The x axis runs from 0 to the label count, so with 7 dates it spans 0–7 and leaves one
        // unit of space after the last point at 6.
        xAxis.axisMaximum = arrays.size.toFloat()
        // At most five x units are visible at once, and with scaling disabled the chart is panned
        // rather than zoomed to reach later days.
        lineChart.setVisibleXRange(0f, 5f)
        xAxis.setDrawGridLines(false) // 不绘制网格线
        xAxis.labelRotationAngle = 0f
        xAxis.textSize = 9f
        xAxis.valueFormatter = WeightAxisValueFormatter(arrays)
        val axisLeft = lineChart.axisLeft // 设置y轴左边
        val axisRight = lineChart.axisRight // 设置右边的y轴
        axisRight.isEnabled = false // 为false 则不绘制
        axisLeft.textColor = ContextCompat.getColor(context, R.color.gray_aaaaaa)
        axisLeft.textSize = 9f
        axisLeft.setDrawGridLines(true)
        axisLeft.granularity = 10f
        // Both lists must be non-empty, because Collections.max and min throw
        // NoSuchElementException on an empty collection.
        val maxY1 = Collections.max(arrayList1) //获取数组最大值
        val maxY2 = Collections.max(arrayList2)
        // This takes the larger of the two maxima, e.g. morning max 60 and night max 58 give 60,
        // so the axis top becomes 70.
        val getMaxY: Float = if (maxY1 > maxY2) Collections.max(arrayList1) else Collections.max(arrayList2)

        val minY1 = Collections.min(arrayList1) //获取数组最小值
        val minY2 = Collections.min(arrayList2)
        // This takes the smaller of the two minima, so the lowest point of either line sits on the
        // axis floor.
        val getMinY: Float = if (minY1 > minY2) Collections.min(arrayList2) else Collections.min(arrayList1)
        axisLeft.axisMinimum = getMinY
        axisLeft.axisMaximum = getMaxY + 10
        axisLeft.valueFormatter = WeightAxisYValueFormatter()
        val legend = lineChart.legend
        legend.isEnabled = false
        val description = Description()
        description.isEnabled = false
        lineChart.description = description
        // The marker view is shown when a point is highlighted.
        lineChart.marker = MyMarkerView(
            context,
            R.layout.custom_marker_view
        )
        // Data is assigned after every axis and data set option is in place, then the chart is
        // told to recompute and redraw.
        lineChart.data = lineData // 为图表设置数据
        lineChart.invalidate()
        lineChart.notifyDataSetChanged()
    }

    companion object {
        const val WEIGHT_GAIN_LAYOUT_1 = 1
        const val WEIGHT_GAIN_LAYOUT_2 = 2
        const val WEIGHT_GAIN_LAYOUT_3 = 3
    }

    /**
     * This is the fill value for blank readings before the first real one in each chart series,
     * and it is read on every chart bind.
     */
    var initWeight: Float = 0f
}
