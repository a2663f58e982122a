/*
 * Shows a searchable, paged list of team entries of one fixed type, together with a total, loaded
 * through RequestTeamViewModel. Pull-to-refresh, the keyboard search action and the adapter's
 * load-more all call request(), which sends the current nickName, so every page uses the same
 * filter. The list and the total arrive as observed LiveData. Loading is shown with the
 * swipe-refresh spinner rather than a separate indicator.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.param.TeamParam
import cn.velnevio.shopping.databinding.ActivityAdvisoryBinding
import cn.velnevio.shopping.ui.adapter.vip.AdvisoryAdapter
import cn.velnevio.shopping.viewmodel.request.RequestTeamViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_advisory.*
import kotlinx.android.synthetic.main.include_recyclerview.*

/**
 * 名称   咨询人数
 */
class AdvisoryActivity : BaseActivity<BaseViewModel, ActivityAdvisoryBinding>() {

    private lateinit var mAdapter: AdvisoryAdapter
    private val requestTeamViewModel: RequestTeamViewModel by viewModels()
    // Holds the last submitted search keyword. Only the search action changes it, so text that is
    // typed but not submitted does not affect refreshes or later pages.
    private var nickName = ""
    override fun showLoading(message: String) {
        // Skips starting the spinner when a pull gesture has already started it.
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

    override fun layoutId(): Int {
        return R.layout.activity_advisory
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestTeamViewModel)
        init()
        setData()
        setEvent()
        // The first load asks for page one with the initial keyword.
        request(true,nickName)
    }

    private fun init(){
        setTitle(getString(R.string.consulting_number))
        mAdapter = AdvisoryAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Draws 1 dp lines in the view_line colour, inset by 10 dp, including one after the last
        // row.
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration
        .Builder(recyclerView.context)
        .size(ConvertUtils.dp2px(1f)).color(ContextCompat.getColor(recyclerView.context,R.color.view_line))
            .margin(ConvertUtils.dp2px(10f))
            .showLastDivider().build())
        recyclerView.adapter = mAdapter
        // Pull-to-refresh reloads from the first page with the current keyword.
        swipeRefresh.init {
            request(true,nickName)
        }
        tv_subtitle.text = getString(R.string.number_consultants)
    }

    private fun setData(){
        requestTeamViewModel.teamListData.observe(this){
            loadListData(it, mAdapter)
        }
        requestTeamViewModel.totalData.observe(this){
            // The total is converted to Double before formatString(2) formats it for the label.
            tv_total.text = it.toDouble().formatString(2)
        }
    }

    private fun setEvent(){
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理搜索事件
                nickName = et_search.text.toString()
                request(true,nickName)
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            false
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false asks for the next page instead of a reset, and it keeps the keyword of
            // the last search.
            request(false,nickName)
        }
    }

    private fun request(isFresh:Boolean,nickName:String){
        // The type is "zt" for every request. The nickName parameter shadows the field, so each
        // caller decides which keyword is sent.
        val body = TeamParam(nickname = nickName,type = "zt")
        requestTeamViewModel.teamList(isFresh,body)
    }


}
