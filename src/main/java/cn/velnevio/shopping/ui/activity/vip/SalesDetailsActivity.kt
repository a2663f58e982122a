/*
 * Lists sales details in a RecyclerView with a search box. init sets up the list, divider and
 * pull-to-refresh, setData feeds each saleDetailListData emission through loadListData into
 * mAdapter, and setEvent hooks the keyboard search action and the adapter's load-more. Every fetch
 * goes through request, which builds a SaleDetailParam from the current uid. isRefresh is true for
 * the first load, pull-to-refresh and search, and false only for load-more. Loading is shown with
 * the SwipeRefreshLayout spinner.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.param.SaleDetailParam
import cn.velnevio.shopping.databinding.ActivitySalesDetailsBinding
import cn.velnevio.shopping.ui.adapter.vip.SalesDetailsAdapter
import cn.velnevio.shopping.viewmodel.request.RequestSalesDetailsViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 功能　: 销售明细
 */
class SalesDetailsActivity : BaseActivity<BaseViewModel, ActivitySalesDetailsBinding>() {

    private val requestSalesDetailsViewModel: RequestSalesDetailsViewModel by viewModels()

    private lateinit var mAdapter: SalesDetailsAdapter
    /**
     * Search filter sent with every request; it is empty until the user searches, and an empty
     * search resets it to "".
     */
    private var uid: String = ""

    override fun layoutId(): Int = R.layout.activity_sales_details

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.sales_details))
        addLoadingObserve(requestSalesDetailsViewModel)
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        // Sets the toolbar's bottom separator to white.
        findViewById<QMUITopBarLayout>(R.id.toolbar).updateBottomSeparatorColor(Color.WHITE)

        mAdapter = SalesDetailsAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            // Adds 1dp dividers with 10dp margins, including one after the last item.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(ConvertUtils.dp2px(1F))
                    .color(ContextCompat.getColor(context, R.color.view_line))
                    .margin(ConvertUtils.dp2px(10F))
                    .showLastDivider()
                    .build()
            )
            adapter = mAdapter
        }

        // Pulling down refetches with the current uid, starting from a refresh.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            //刷新事件
            request(true)
        }
    }

    private fun setData() {
        // Every emission is handed to loadListData together with mAdapter.
        requestSalesDetailsViewModel.saleDetailListData.observe(this, Observer { it ->
            loadListData(it, mAdapter)
        })
    }

    private fun setEvent() {
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action triggers a query; other actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so a query made only of spaces becomes "".
                    uid = findViewById<EditText>(R.id.et_search).text.toString().trim()
                    request(true)
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false
            }
        })
        // Load-more passes false, the only call that is not a refresh.
        mAdapter.loadMoreModule.setOnLoadMoreListener { request(false) }
    }

    /**
     * Only uid is set on the param, so paging and refresh are controlled by the isRefresh flag
     * passed to the view model.
     */
    private fun request(isRefresh: Boolean) {
        val param = SaleDetailParam(
            uid = uid
        )
        requestSalesDetailsViewModel.saleDetail(param, isRefresh)
    }

    override fun showLoading(message: String) {
        val loading = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

        // If a pull gesture has already started the spinner, it is left as is instead of being set
        // again.
        if (loading.isRefreshing) {
            return
        } else {
            loading.isRefreshing = true
        }
    }

    override fun dismissLoading() {
        val loading = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Hides the spinner whether it was started by a pull or by showLoading.
        loading.isRefreshing = false
    }
}
