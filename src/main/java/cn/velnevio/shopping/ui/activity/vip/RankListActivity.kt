/*
 * Shows a ranking screen whose top three entries fill a fixed header and whose remaining entries
 * fill a divided vertical list. A tab click or the initial load builds a RankParam from the
 * selected type code and today's date and passes it to the view model. The activity observes the
 * view model's rankListData, so each result, whichever tab requested it, repaints both the header
 * and the list. The selected type code lives in a field that the three click handlers overwrite
 * before each request.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.param.RankParam
import cn.velnevio.shopping.databinding.ActivityRankListBinding
import cn.velnevio.shopping.ui.adapter.vip.RankListAdapter
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.util.GlideUtil
import java.util.Date

class RankListActivity : BaseActivity<BaseViewModel, ActivityRankListBinding>() {

    private val requestVipDataViewModel: RequestVipDataViewModel by viewModels()
    /**
     * Created in init(). It must exist before the rankListData observer first runs, because the
     * observer calls setList on it.
     */
    private lateinit var mAdapter: RankListAdapter

    override fun layoutId(): Int = R.layout.activity_rank_list

    /**
     * The order matters. init() creates the adapter that the observer in setData() uses, and the
     * observer is registered before request() so the result is received.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestVipDataViewModel)
        init()
        setData()
        request(type)
    }


    private fun init() {
        setTitle(getString(R.string.ranking_list))
        // Gives the layout's click variable the ProxyClick instance, so the binding can reach its
        // three tab handlers.
        mDatabind.click = ProxyClick()

        mAdapter = RankListAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(ConvertUtils.dp2px(0.5f))
                    .color(ContextCompat.getColor(context, R.color.view_line))
                    .showLastDivider()
                    .build()
            )
            layoutManager = LinearLayoutManager(context)
        }

        // The left tab starts selected to match the field's default type code "d", which the first
        // request sends.
        findViewById<TextView>(R.id.tv_left).isSelected = true
    }


    private fun setData() {
        requestVipDataViewModel.rankListData.observe(this, {
            // Lists with fewer than three entries reset the header and go to the list in full.
            if (it.size >= 3) {
                // Header slots are filled by list position 0 to 2, while the list below is
                // filtered by each entry's rank field. For ranks 1 to 10 in order, the header
                // shows ranks 1 to 3 and the list gets seven rows.
                GlideUtil.loadHeaderImage(
                    it[0].head_pic,
                    findViewById(R.id.img_product_1),
                    R.drawable.ic_header,
                    R.drawable.ic_header
                )
                GlideUtil.loadHeaderImage(
                    it[1].head_pic,
                    findViewById(R.id.img_product_2),
                    R.drawable.ic_header,
                    R.drawable.ic_header
                )
                GlideUtil.loadHeaderImage(
                    it[2].head_pic,
                    findViewById(R.id.img_product_3),
                    R.drawable.ic_header,
                    R.drawable.ic_header
                )

                findViewById<TextView>(R.id.tv_nickname_1).text = it[0].nickname
                findViewById<TextView>(R.id.tv_nickname_2).text = it[1].nickname
                findViewById<TextView>(R.id.tv_nickname_3).text = it[2].nickname

                findViewById<TextView>(R.id.tv_level_1).text = getLevel(it[0].level, this@RankListActivity)
                findViewById<TextView>(R.id.tv_level_2).text = getLevel(it[1].level, this@RankListActivity)
                findViewById<TextView>(R.id.tv_level_3).text = getLevel(it[2].level, this@RankListActivity)
                // the top three are shown in the header, the list gets the rest
                mAdapter.setList(it.filterNot { userInfo ->
                    userInfo.rank < 4
                })
            } else {
                // These views keep their content between tabs, so they are reset to the
                // placeholder and empty text. Otherwise a short result would still show the
                // previous tab's top three.
                listOf(R.id.img_product_1, R.id.img_product_2, R.id.img_product_3).forEach { id ->
                    findViewById<ImageView>(id).setImageResource(R.drawable.ic_header)
                }
                listOf(
                    R.id.tv_nickname_1, R.id.tv_nickname_2, R.id.tv_nickname_3,
                    R.id.tv_level_1, R.id.tv_level_2, R.id.tv_level_3
                ).forEach { id ->
                    findViewById<TextView>(id).text = ""
                }
                mAdapter.setList(it)
            }

        })
    }


    override fun listenerToolbarBackground() {
        // Alpha 0 on the 0 to 255 scale makes the toolbar background and its bottom divider fully
        // transparent.
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 0
        findViewById<QMUITopBarLayout>(R.id.toolbar).setBottomDividerAlpha(0)
    }

    inner class ProxyClick {

        /**
         * This handler and the two below each select one of the three tabs, clear the other two,
         * store that tab's code in the field and request again. They differ only in the tab and
         * the code.
         */
        fun rankLift() {
            findViewById<TextView>(R.id.tv_left).isSelected = true
            findViewById<TextView>(R.id.tv_center).isSelected = false
            findViewById<TextView>(R.id.tv_right).isSelected = false
            type = "d"

            request(type)
        }

        fun rankCenter() {
            findViewById<TextView>(R.id.tv_left).isSelected = false
            findViewById<TextView>(R.id.tv_center).isSelected = true
            findViewById<TextView>(R.id.tv_right).isSelected = false
            type = "w"
            request(type)
        }

        fun rankRight() {
            findViewById<TextView>(R.id.tv_left).isSelected = false
            findViewById<TextView>(R.id.tv_center).isSelected = false
            findViewById<TextView>(R.id.tv_right).isSelected = true
            type = "m"
            request(type)
        }
    }

    /**
     * Holds the code of the currently selected tab. request() takes it as a parameter rather than
     * reading this field.
     */
    private var type: String = "d"

    private fun request(type: String) {
        // The date always comes from the device clock at request time, formatted as four-digit
        // year, month and day separated by dots. Every tab sends the same day.
        val time: String = TimeUtils.date2String(Date(), "yyyy.MM.dd")
        val param = RankParam(type, time)
        // The result comes back through rankListData, which the observer in setData() handles.
        requestVipDataViewModel.rankList(param)
    }
}
