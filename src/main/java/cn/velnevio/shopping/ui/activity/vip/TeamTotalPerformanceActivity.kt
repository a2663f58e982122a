/*
 * Shows a searchable, paged list of team performance entries with a total figure above it.
 * initView sets up the views, LiveData observers and listeners, then makes the first request. The
 * search box, pull-to-refresh and load-more all go through request, which passes the stored
 * nickName to RequestTeamViewModel. Results arrive through teamListData and totalData, and the
 * swipe spinner serves as the loading indicator.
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
import cn.velnevio.shopping.databinding.ActivityTeamTotalPerformanceBinding
import cn.velnevio.shopping.ui.adapter.vip.TeamTotalPerformanceAdapter
import cn.velnevio.shopping.viewmodel.request.RequestTeamViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel

import com.blankj.utilcode.util.ConvertUtils
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.activity_team_total_performance.*

class TeamTotalPerformanceActivity : BaseActivity<CommonViewModel, ActivityTeamTotalPerformanceBinding>() {
    private lateinit var mAdapter: TeamTotalPerformanceAdapter
    private val requestTeamViewModel: RequestTeamViewModel by viewModels()
    // Last submitted search text, starting empty; refresh and load-more reuse it, so paging keeps
    // the same filter until a new search is made.
    private var nickName: String = ""

    override fun layoutId(): Int =  R.layout.activity_team_total_performance

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestTeamViewModel)

        // init must run first because it assigns the lateinit mAdapter that setEvent reads; the
        // first request comes last, after the observers are registered.
        init()
        setData()
        setEvent()
        request(true, nickName)
    }

    private fun init() {
        setTitle(getString(R.string.team_performance))
        tv_subtitle.text = getString(R.string.team_performance_3)

        mAdapter = TeamTotalPerformanceAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(ConvertUtils.dp2px(1f))
                    .color(ContextCompat.getColor(context, R.color.view_line))
                    .margin(ConvertUtils.dp2px(10f)).showLastDivider().build()
            )
            adapter = mAdapter
        }

        // Pull-to-refresh reloads with isRefresh true and the current nickName.
        swipeRefresh.init {
            request(true, nickName)
        }
    }

    private fun setData() {
        requestTeamViewModel.teamListData.observe(this, Observer {
            loadListData(it, mAdapter)
        })

        requestTeamViewModel.totalData.observe(this, Observer {
            tv_total.text = formatString(it.toDouble(), 2)
        })
    }

    private fun setEvent() {
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is captured only on the search action, so typing alone does not change
                // what refresh or load-more fetch.
                nickName = et_search.text.toString()
                request(true, nickName)
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false, nickName)
        }
    }

    // Only load-more passes false; the first load, refresh and search pass true. The second
    // TeamParam argument is the same on every call.
    private fun request(isRefresh: Boolean, nickName: String) {
        requestTeamViewModel.teamList(
            isRefresh, TeamParam(nickName, "yj")
        )
    }

    override fun showLoading(message: String) {
        // The message is ignored. If a pull gesture has already started the spinner, it is left as
        // it is.
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }
}
