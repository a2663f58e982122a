/*
 * Shows a paged list of one kind of earnings, with a header that displays the total amount. The
 * intent's "type" (1 to 3) is mapped to a short query code that is sent with every list request,
 * while the adapter gets the raw number. request(true) reloads, on start and on pull-to-refresh,
 * and request(false) runs on load-more. The list data is passed to the shared loadListData helper,
 * and the total is drawn into the header view.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.databinding.ActivitySelfEarningsBinding
import cn.velnevio.shopping.ui.adapter.vip.SelfEarningsAdapter
import cn.velnevio.shopping.viewmodel.request.RequestYieldViewModel
import com.blankj.utilcode.util.SpanUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.dp2px

class SelfEarningsActivity : BaseActivity<BaseViewModel, ActivitySelfEarningsBinding>() {

    private val requestYieldViewModel: RequestYieldViewModel by viewModels()
    private lateinit var mAdapter: SelfEarningsAdapter
    private var type = ""
    /**
     * Inflated once in init() and reused by the totalMoney observer, so init() must run before
     * setData().
     */
    private lateinit var headerView: View

    override fun layoutId() = R.layout.activity_self_earnings

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestYieldViewModel)

        init()
        setData()
        setEvent()

        request(true)
    }

    private fun init() {
        setTitle(intent.getStringExtra("title"))
        // With no "type" extra the screen defaults to kind 1.
        val showType = intent.getIntExtra("type", 1)
        // Any value other than 1, 2 or 3 leaves type at its initial value.
        type = when (showType) {
            1 -> "z"
            2 -> "f"
            3 -> "g"
            else -> type
        }
        mAdapter = SelfEarningsAdapter(showType)

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            request(true)
        }

        headerView =
            LayoutInflater.from(this).inflate(R.layout.item_self_earnings_header, null)
        mAdapter.addHeaderView(headerView)
    }

    private fun setData() {
        requestYieldViewModel.yieldListData.observe(this) {
            loadListData(it, mAdapter)
        }
        requestYieldViewModel.totalMoney.observe(this) {
            // The currency sign is drawn at 10dp and the amount at 17dp, both bold. Each new total
            // replaces the text.
            SpanUtils.with(headerView.findViewById<TextView>(R.id.tv_price))
                .append("¥")
                .setFontSize(dp2px(10)).setTypeface(Typeface.DEFAULT_BOLD)
                .append(it)
                .setFontSize(dp2px(17)).setTypeface(Typeface.DEFAULT_BOLD)
                .create()
        }
    }

    private fun setEvent() {
        // Asks for the next page with the same type, passing false so the list is not reloaded
        // from scratch.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    private fun request(isRefresh: Boolean) {
        // true comes only from the first load and from pull-to-refresh.
        requestYieldViewModel.yieldList(isRefresh, type)
    }

    override fun showLoading(message: String) {
        // Turns the spinner on only if a pull gesture has not already shown it.
        if (!findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    override fun dismissLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
