/*
 * Shows a paged message list backed by RequestMessageViewModel. Pull-to-refresh and the adapter's
 * load-more both go through request, with true restarting the list and false asking for the next
 * page. Results come back through messageListData and loadListData applies them to the adapter.
 * The view model's loading signals are redirected to the swipe-refresh spinner instead of a
 * dialog.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.mine.MessageBean
import cn.velnevio.shopping.databinding.ActivityMessageBinding
import cn.velnevio.shopping.ui.adapter.mine.MessageAdapter
import cn.velnevio.shopping.viewmodel.request.RequestMessageViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.activity_message.*

/**
 * 消息列表
 */
class MessageActivity : BaseActivity<CommonViewModel, ActivityMessageBinding>(){
    private lateinit var mAdapter: MessageAdapter

    //消息请求viewmodel
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Registered first so the initial request's loading state already reaches
        // showLoading/dismissLoading below.
        addLoadingObserve(requestMessageViewModel)

        init()

        setData()

        setEvent()

        request(true)
    }

    /**
     * 初始化
     */
    private fun init() {
        setTitle(getString(R.string.my_message))
        mAdapter = MessageAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Divider is 0 dp and transparent, so items get no visible line, including after the
            // last one.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context).size(ConvertUtils.dp2px(0f)).color(Color.TRANSPARENT).showLastDivider().build())
            adapter = mAdapter
        }
        // Pulling down reloads from the first page.
        swipeRefresh.init{
            request(true)
        }
    }

    /**
     * 数据监听
     */
    private fun setData() {
        requestMessageViewModel.messageListData.observe(this, object :
            Observer<ListDataUiState<MessageBean>> {
            override fun onChanged(it: ListDataUiState<MessageBean>) {
                loadListData(it, mAdapter)
            }
        })
    }

    /**
     * 页面事件监听
     */
    private fun setEvent() {
        // Load-more passes false so the view model continues after the pages already shown.
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                request(false)
            }
        })
    }

    /**
     * 请求网络
     * @param isRefresh 是否刷新
     */
    private fun request(isRefresh: Boolean) {
        requestMessageViewModel.message(isRefresh)
    }

    override fun showLoading(message: String) {
        // A user pull already shows the spinner; otherwise the spinner is turned on so loads
        // started in code also show it.
        if (swipeRefresh.isRefreshing) {
            return
        }
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        // Clears the spinner after any request, whether it came from a pull, the initial load or
        // load-more.
        swipeRefresh.isRefreshing = false
    }

    override fun layoutId(): Int = R.layout.activity_message
}
