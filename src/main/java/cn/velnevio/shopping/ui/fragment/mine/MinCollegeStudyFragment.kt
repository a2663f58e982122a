/*
 * Shows a paged, pull-to-refresh list of college articles filtered by the status and level passed
 * in, and lets the user open an article's video page or toggle its favorite mark. Every load goes
 * through request, which hands a filter to RequestCollegeArticleViewModel, and results come back
 * through its LiveData observers. The view model's loading signals reach showLoading and
 * dismissLoading, which pick a dialog for favor toggles or the swipe indicator for list loads.
 * init must run before setEvent, because setEvent uses mAdapter.
 */
package cn.velnevio.shopping.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startMinCollegeVideoActivity
import cn.velnevio.shopping.data.model.param.CollegeArticleParam
import cn.velnevio.shopping.databinding.FragmentMinCollegeStudyBinding
import cn.velnevio.shopping.ui.adapter.vip.MinCollegeAdapter
import cn.velnevio.shopping.viewmodel.request.RequestCollegeArticleViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.fragment_min_college_study.*

class MinCollegeStudyFragment() : BaseFragment<BaseViewModel, FragmentMinCollegeStudyBinding>() {

    // Kept in the arguments, which a page the system recreates gets back
    constructor(status: Int, level: Int) : this() {
        arguments = bundleOf("status" to status, "level" to level)
    }

    // Read from the arguments on each access, so requireArguments throws if the fragment was built
    // with the no-arg constructor and no arguments were set.
    private val status get() = requireArguments().getInt("status")
    private val level get() = requireArguments().getInt("level")

    private lateinit var mAdapter: MinCollegeAdapter
    private val requestCollegeArticleViewModel: RequestCollegeArticleViewModel by viewModels()
    // Set when a favor toggle starts, so the next loading state shows a dialog instead of the refresh indicator
    private var isRefreshDialog = false
    // Holds the icon of the last row whose favor was toggled, so an isFavor result updates only
    // that view; it stays null until the first toggle.
    private var imgCollect:ImageView?=null
    override fun layoutId(): Int {
        return R.layout.fragment_min_college_study
    }

    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {

        addLoadingObserve(requestCollegeArticleViewModel)
        mAdapter = MinCollegeAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter


        swipeRefresh.init { request(true) }
        request(true)

    }

    private fun setData() {
        requestCollegeArticleViewModel.collegeArticleData.observe(this) { resultState ->
            loadListData(resultState, mAdapter)
        }
        requestCollegeArticleViewModel.isFavor.observe(this){
            imgCollect?.isSelected = it
        }
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { request(false) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startMinCollegeVideoActivity(
                mActivity,
                mAdapter.data[position].id
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

           if (view.id == R.id.img_collect){
               imgCollect = view as ImageView
               isRefreshDialog = true
               // The icon's selected state picks the call: a selected icon sends a delete, any
               // other an add, and isFavor then sets the new selection.
               if (imgCollect!!.isSelected){
                  requestCollegeArticleViewModel.collegeArticleDelFavor(mAdapter.data[position].id)
               }else{
                   requestCollegeArticleViewModel.collegeArticleAddFavor(mAdapter.data[position].id)
               }
           }

        }
    }

    // isRefresh is passed unchanged to collegeArticle: true for the first load and for pulls,
    // false for load-more.
    private fun request(isRefresh: Boolean) {

        val param = CollegeArticleParam()
        param.category = status
        param.level = level
        requestCollegeArticleViewModel.collegeArticle(isRefresh, param)
    }

    override fun showLoading(message: String) {
        // After a tap on a heart, the next loading call shows the dialog once and clears the flag,
        // so a later pull or page load uses the swipe indicator again.
        if (isRefreshDialog) {
            super.showLoading(message)
            isRefreshDialog=false
        } else {
            // A pull by the user has already turned the indicator on.
            if (swipeRefresh.isRefreshing) return
            swipeRefresh.isRefreshing = true
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Both indicators are cleared because the dismiss call does not say which one was shown.
        swipeRefresh.isRefreshing = false
    }
}
