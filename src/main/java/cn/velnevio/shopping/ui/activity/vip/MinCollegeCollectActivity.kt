/*
 * Shows the user's collected college articles in a paged list with pull-to-refresh and load-more,
 * where each row's collect icon adds or removes the favour. init wires the list and makes the
 * first request, setData binds the view model's list and favour results to the adapter, and
 * setEvent sends taps and load-more back to the view model. The row of the last icon tap is kept
 * so a false favour result can drop it, and a flag picks between the dialog and the swipe spinner
 * when loading starts.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startMinCollegeVideoActivity
import cn.velnevio.shopping.databinding.ActivityMinCollegeCollectBinding
import cn.velnevio.shopping.ui.adapter.vip.MinCollegeAdapter
import cn.velnevio.shopping.viewmodel.request.RequestCollegeArticleViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_min_college_collect.*

class MinCollegeCollectActivity : BaseActivity<BaseViewModel, ActivityMinCollegeCollectBinding>() {

    private lateinit var mAdapter: MinCollegeAdapter
    private val requestCollegeArticleViewModel: RequestCollegeArticleViewModel by viewModels()
    // Row index of the last collect-icon tap; it stays -1 until a tap and is read by the isFavor
    // observer.
    private var positionCollect = -1
    // True means the next showLoading uses the dialog; it starts true for the first load, and each
    // icon tap sets it again.
    private var isRefreshDialog = true

    override fun layoutId(): Int = R.layout.activity_min_college_collect

    override fun initView(savedInstanceState: Bundle?) {
        init()

        // 设置数据
        setData()


        // 设置监听
        setEvent()

    }

    private fun init() {
        setTitle(getString(R.string.collect))

        // Routes the view model's loading events to showLoading and dismissLoading below.
        addLoadingObserve(requestCollegeArticleViewModel)

        //初始化recyclerView
        mAdapter = MinCollegeAdapter()
        recyclerView.layoutManager =
            LinearLayoutManager(
                recyclerView.context,
            )
        recyclerView.adapter = mAdapter

        //初始化SwipeRefreshLayout
        swipeRefresh.init {
            request(true)
        }

        request(true)
    }

    private fun setData(){
        requestCollegeArticleViewModel.collegeArticleData.observe(this, Observer { state ->
            loadListData(state, mAdapter)
        })

        requestCollegeArticleViewModel.isFavor.observe(this, Observer { favor ->
            if (!favor){
                // A false result means the favour is gone, so the tapped row leaves this list of
                // collected items.
                mAdapter.removeAt(positionCollect)
            }
        })
    }

    private fun setEvent(){
        // 上拉加载
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }

        // 设置 item 点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            startMinCollegeVideoActivity(this, mAdapter.data[position].id)
        }

        // 设置 Item CheckBox 选框的点击事件
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_collect){
                positionCollect = position
                isRefreshDialog = true
                // A selected icon marks a collected article, so tapping it deletes the favour; an
                // unselected icon adds it.
                if (view.isSelected){
                    requestCollegeArticleViewModel.collegeArticleDelFavor(mAdapter.data[position].id)
                } else {
                    requestCollegeArticleViewModel.collegeArticleAddFavor(mAdapter.data[position].id)
                }
            }
        }
    }

    private fun request(isRefresh: Boolean){
        requestCollegeArticleViewModel.collegeFavor(isRefresh)
    }

    override fun showLoading(message: String) {
        // Only the first load after start or after an icon tap gets the dialog and clears the
        // flag; other loads use the swipe spinner, and a spinner already running is left as is.
        if (isRefreshDialog){
            super.showLoading(message)
            isRefreshDialog = false
        } else {
            if (swipeRefresh.isRefreshing){
                return
            }
            swipeRefresh.isRefreshing = true
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Clears the spinner too, since showLoading may have started either indicator.
        swipeRefresh.isRefreshing = false
    }

}
