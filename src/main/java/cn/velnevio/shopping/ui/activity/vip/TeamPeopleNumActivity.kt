/*
 * Shows a paged team member list with a search box and a level filter popup, and loads its pages
 * through RequestTeamViewModel. The nickName and level fields hold the current filter. Every
 * refresh, search, filter pick and load-more goes through request, which builds a TeamListParam
 * from them. The view model's list LiveData feeds mAdapter through loadListData, and its total
 * LiveData fills tv_total. The view model's loading callbacks drive the swipe-refresh spinner, and
 * tapping a row opens a member-centre screen chosen by the row's level.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startMemberCenterActivity
import cn.velnevio.shopping.app.startMemberCenterLevel3Activity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.param.TeamListParam
import cn.velnevio.shopping.databinding.ActivityTeamPeopleNumBinding
import cn.velnevio.shopping.ui.adapter.vip.TeamFiltrateAdapter
import cn.velnevio.shopping.ui.adapter.vip.TeamPeopleNumAdapter
import cn.velnevio.shopping.viewmodel.request.RequestTeamViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

import kotlinx.android.synthetic.main.activity_team_people_num.*

/**
 *团队人数
 */
class TeamPeopleNumActivity :  BaseActivity<CommonViewModel, ActivityTeamPeopleNumBinding>(){
    private val requestTeamViewModel: RequestTeamViewModel by viewModels()
    private lateinit var mAdapter: TeamPeopleNumAdapter
    private lateinit var popupAdapter: TeamFiltrateAdapter
    private lateinit var filtrateImageButton: QMUIAlphaImageButton
    private lateinit var mNormalPopup: QMUIPopup
    // Changes only when the keyboard search action fires, so text typed but not submitted is
    // ignored by pull-to-refresh, filter changes and load-more.
    private var nickName = ""
    // -1 stands for the "all" entry. Popup positions 1 to 4 map to levels 0 to 3.
    private var level= -1
    override fun layoutId(): Int {
        return R.layout.activity_team_people_num
    }

    // The order matters: init creates mAdapter, filtrateImageButton and mNormalPopup, which
    // setEvent then uses, and touching those lateinit fields earlier would throw. The first
    // request runs last, with an empty keyword and level -1.
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestTeamViewModel)
        init()
        setData()
        setEvent()
        request(true,nickName)
    }
    private fun init(){
        setTitle(resources.getString(R.string.team_list))
        mDatabind.click = ProxyClick()
        mAdapter = TeamPeopleNumAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .size(ConvertUtils.dp2px(1f))
                .color(ContextCompat.getColor(recyclerView.context, R.color.view_line))
                .margin(ConvertUtils.dp2px(10f)).showLastDivider().build()
        )
        recyclerView.adapter = mAdapter
        swipeRefresh.init {
            request(true,nickName)
        }
        // Created here so that setEvent can attach its click listener and the popup can anchor to
        // it.
        filtrateImageButton = toolbar.addRightImageButton(R.drawable.ic_filtrate, 1)
        selectLanguagePop()
    }
    private fun setData(){
        requestTeamViewModel.myRecommendListData.observe(this, Observer {
            loadListData(it, mAdapter)
        })
        requestTeamViewModel.totalData.observe(this, Observer {
            tv_total.text=it.toDouble().formatString(2)
        })
    }

    /**
     * 弹窗
     */
    @SuppressLint("WrongConstant")
    private fun selectLanguagePop(){
        val popupData: MutableList<String> = ArrayList()
        popupData.add(resources.getString(R.string.all))
        popupData.add(resources.getString(R.string.level_55))
        popupData.add(resources.getString(R.string.level_11))
        popupData.add(resources.getString(R.string.level_22))
        popupData.add(resources.getString(R.string.level_33))
        popupAdapter = TeamFiltrateAdapter(this, popupData)
        val onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                popupData[position].toast()
                // Translates the picked row into the level sent to the server. For example,
                // position 2 sets level to 1.
                when(position){
                    0-> level=-1
                    1-> level=0
                    2-> level=1
                    3-> level=2
                    4-> level=3
                }
                // Reloads from the first page with the new level, keeping the last submitted
                // keyword.
                request(true,nickName)
                // Records the chosen row in the adapter, and notifyDataSetChanged redraws the list
                // so the new selection shows.
                popupAdapter.selectPosition = position
                popupAdapter.notifyDataSetChanged()
                mNormalPopup.dismiss()
            }
        // Builds the popup once with a width of 80dp and a height of 200dp. It is only shown
        // later, anchored to the filter button.
        mNormalPopup = QMUIPopups.listPopup(
            this,
            QMUIDisplayHelper.dp2px(this, 80),
            QMUIDisplayHelper.dp2px(this, 200),
            popupAdapter,
            onItemClickListener
        )
            .animStyle(3)
            .preferredDirection(0)
            .shadow(true)
            .arrow(true)
            .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 2))
            .skinManager(QMUISkinManager.defaultInstance(this))
            .onDismiss {
            }

    }
    private fun setEvent(){
        filtrateImageButton.setOnClickListener {
            mNormalPopup.show(filtrateImageButton)
        }
        et_search.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    nickName=et_search.text.toString()
                    request(true,nickName)
                }
                // Returning false leaves the default editor-action handling in place after the
                // search is sent.
                false
            })
        // Passes isRefresh false so the view model loads the next page with the same keyword and
        // level instead of starting over.
        mAdapter.loadMoreModule.setOnLoadMoreListener{
            request(false,nickName)
        }
        // Rows with level 1 or 2 open the member centre, and level 3 opens the level-3 screen. Any
        // other level, such as 0, does nothing on tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].level in 1..2) {
                startMemberCenterActivity(
                    context = this,
                    level = mAdapter.data[position].level,
                    id = mAdapter.data[position].id
                )
            }else if( mAdapter.data[position].level==3){
                startMemberCenterLevel3Activity(
                    context = this,
                    level = mAdapter.data[position].level,
                    id = mAdapter.data[position].id
                )
            }
        }
    }
    // The nickName parameter shadows the field. Every caller passes the field, while level is
    // always read from the field.
    private fun request(isRefresh: Boolean,nickName:String) {
        val param = TeamListParam(keywords = nickName, level = level)
        requestTeamViewModel.myRecommendList(isRefresh, param)
    }

    override fun showLoading(message: String) {
        // Skips the call when pull-to-refresh has already started the spinner.
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    // Stops the spinner whether it was started by the user or by showLoading.
    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

    inner class ProxyClick {

    }
}
