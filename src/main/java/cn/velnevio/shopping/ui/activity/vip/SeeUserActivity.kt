/*
 * Shows a refreshable, pageable list of users in two tabs with keyword search. Every request goes
 * through request(), which sends the current type and keyword to RequestSeeUserViewModel. Results
 * come back through seeUserListData and loadListData, which fills mAdapter. Tab clicks, search,
 * swipe and load-more all change or reuse the shared type and keyword fields.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.param.SeeUserParam
import cn.velnevio.shopping.databinding.ActivitySeeUserBinding
import cn.velnevio.shopping.ui.adapter.vip.SeeUserAdapter
import cn.velnevio.shopping.viewmodel.request.RequestSeeUserViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel
import com.blankj.utilcode.util.ConvertUtils
import kotlinx.android.synthetic.main.activity_see_user.*

class SeeUserActivity:BaseActivity<CommonViewModel,ActivitySeeUserBinding>(){
    private lateinit var mAdapter: SeeUserAdapter
    private val requestSeeUserViewModel: RequestSeeUserViewModel by viewModels()
    // Set to 1 by newFansClick and 2 by loyalFansClick; sent as the type of every request.
    private var type = 1
    private var keyword = ""
    // The observer and adapter are set up before the first request(true), so its result has
    // somewhere to go.
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestSeeUserViewModel)
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        setTitle(getString(R.string.see_user))
        mDatabind.setClick(ProxyClick())
        mAdapter = SeeUserAdapter()
        val view = LayoutInflater.from(this).inflate(R.layout.item_empty, null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = "暂无信息~"
        mAdapter.setEmptyView(view)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(ConvertUtils.dp2px(1f))
                    .color(ContextCompat.getColor(context,R.color.view_line))
                    .margin(ConvertUtils.dp2px(10f))
                    .showLastDivider().build()
            )
            adapter = mAdapter
        }
        // Selects the first tab on start, to match the starting type of 1.
        tv_new_fans.isSelected = true
        swipeRefresh.init{
            request(true)
        }
    }

    private fun setData(){
        // Each emission is handed to loadListData, which updates mAdapter from it.
        requestSeeUserViewModel.seeUserListData.observe(this,{
            loadListData(it,mAdapter)
        })
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passes false, unlike every other caller, which passes true.
            request(false)
        }
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // The keyword stays in use for later tab switches and load-more pages until the
                // next search.
                keyword = et_search.text.toString()
                request(true)
            }
            // Returning false leaves the editor action to the default handling.
            return@setOnEditorActionListener false
        }
    }

    private fun request(isRefresh:Boolean) {
        val param = SeeUserParam(type = type, keyword = keyword)
        requestSeeUserViewModel.seeUser(param,isRefresh)
    }

    override fun showLoading(message: String) {
        // A swipe gesture has already shown the spinner, so only other loads turn it on here.
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

    override fun layoutId(): Int =R.layout.activity_see_user

    inner class ProxyClick {
        fun newFansClick() {
            tv_new_fans.isSelected = true
            tv_loyal_fans.isSelected = false
            view_new_fans.isVisible = true
            // isInvisible keeps the hidden indicator's space, so the tab row does not shift.
            view_loyal_fans.isInvisible = true
            type = 1
            request(true)
        }

        fun loyalFansClick() {
            tv_new_fans.isSelected = false
            tv_loyal_fans.isSelected = true
            view_new_fans.isInvisible = true
            view_loyal_fans.isVisible = true
            type = 2
            request(true)
        }
    }
}
