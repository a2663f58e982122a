/*
 * A product search screen. Three triggers set the keyword on one shared SearchParam and ask
 * RequestSearchViewModel for results: the keyboard's search action, a tapped saved record, or a
 * tapped hot keyword. The goodsData observer loads those results into SearchAdapter. Until a
 * search returns items, the adapter's empty view is a SearchEmptyView listing cached records and
 * hot keywords; after hot keywords arrive, the next goods result replaces it with a plain "no
 * results" layout. initView must call init before setData and setEvent, since both use the
 * lateinit views and adapter that init creates.
 */
package cn.velnevio.shopping.ui.activity.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.app.weight.search.SearchEmptyView
import cn.velnevio.shopping.data.model.param.SearchParam
import cn.velnevio.shopping.databinding.ActivitySearchBinding
import cn.velnevio.shopping.ui.adapter.product.SearchAdapter
import cn.velnevio.shopping.viewmodel.request.RequestSearchViewModel
import cn.velnevio.shopping.viewmodel.state.product.SearchViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()
    /**
     * Starts true, so the hot-keyword request shows the base loading dialog; the hotData observer
     * sets it false, so every later load uses the swipe-refresh spinner instead.
     */
    private var isRefresh = true
    private lateinit var paramSearch: SearchParam
    private lateinit var emptyView: SearchEmptyView
    private lateinit var mAdapter: SearchAdapter
    /**
     * Set by each hotData delivery and cleared by the next goods result, so the empty view is
     * swapped once per delivery.
     */
    private var isChangeEmptyView = false
    override fun layoutId() = R.layout.activity_search

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestSearchViewModel)
        init()
        setData()
        setEvent()
        requestHotSearch()
    }

    private fun init() {
        val statusHeight = QMUIStatusBarHelper.getStatusbarHeight(this)
        val barHeight = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight)
        findViewById<View>(R.id.barHeight).layoutParams = barHeight
        // Starts with an empty keyword and is changed in place by each search trigger before
        // requestSearch reads it.
        paramSearch = SearchParam("")
        KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.et_search))
        emptyView = SearchEmptyView(this)
        mAdapter = SearchAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(ConvertUtils.dp2px(0.5f))
                    .margin(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
                    .color(ContextCompat.getColor(context, R.color.view_line)).showLastDivider().build()
            )
            adapter = mAdapter
            // While the list is empty, before any search, the SearchEmptyView with records and hot
            // keywords fills the list area.
            mAdapter.setEmptyView(emptyView)
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            // A pull reruns the current keyword with isRefresh true; setData disables the pull
            // gesture, but showLoading still drives this layout's spinner.
            requestSearch(true)
        }

    }

    private fun setData() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
        // The record list is read once here, so records added by later searches are not shown in
        // this panel.
        emptyView.setRecordsData(CacheUtil.getSearchRecords().data)
        requestSearchViewModel.goodsData.observe(this) { resultState ->
            loadListData(resultState, mAdapter)
            // Once hot keywords have loaded, swap the search panel for a plain "no results" view
            if (isChangeEmptyView) {
                mAdapter.removeEmptyView()
                val view = LayoutInflater.from(this).inflate(R.layout.item_empty, null)
                val emptyTv = view.findViewById<TextView>(R.id.tv_empty)
                emptyTv.text = "暂时无搜索内容哦~~"
                mAdapter.setEmptyView(view)
                // Reset so later results keep the plain view instead of inflating a new one each
                // time.
                isChangeEmptyView = false
            }
        }
        requestSearchViewModel.hotData.observe(this) {
            isChangeEmptyView = true
            isRefresh = false
            emptyView.setHotData(it)
        }
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        // The tapped record's text becomes the keyword; it is not passed to addRecords, so the
        // record list is left unchanged.
        emptyView.setSearchRecordsListener(findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) { _, view ->
            val keyword = view.findViewById<TextView>(R.id.tv_search_empty)
            ToastUtils.showShort(keyword.text)
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
            paramSearch.keyword = view.findViewById<TextView>(R.id.tv_search_empty).text.toString()
            requestSearch(true)
        }
        emptyView.setSearchHotListener(findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) { keyWord ->
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
            addRecords(keyWord)
            paramSearch.keyword = keyWord
            requestSearch(true)
        }
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                with(findViewById<EditText>(R.id.et_search)) {
                    val keyword = text.toString()
                    // A blank field only shows a toast and sends no request.
                    if (keyword.isNotEmpty()) {
                        addRecords(keyword)
                        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_search))
                        paramSearch.keyword = keyword
                        requestSearch(true)
                    } else {
                        "请输入要搜索的产品！！".toast()
                    }
                }
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passes isRefresh false, unlike the true passed for every new keyword or pull.
            requestSearch(false)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startCommodityDetailsActivity(this, mAdapter.data[position].id)
        }
    }

    private fun requestHotSearch() {
        requestSearchViewModel.getHotSearchKeywords()
    }

    private fun requestSearch(isRefresh: Boolean) {
        requestSearchViewModel.search(isRefresh, paramSearch)
    }

    /**
     * Keeps records newest first, capped at 10. With 10 saved, a new keyword is inserted at index
     * 0 (11 items) and the last is dropped (back to 10). A keyword already present is neither
     * re-added nor moved to the front.
     */
    private fun addRecords(keyword: String) {
        val record = CacheUtil.getSearchRecords()
        if (!record.data.contains(keyword)) {
            record.data.add(0, keyword)
            if (record.data.size > 10) {
                record.data.removeAt(record.data.size - 1)
            }
            CacheUtil.setSearchRecords(record)
        }
    }

    override fun showLoading(message: String) {
        // Before hot keywords load, this shows the base dialog; afterwards it shows only the pull
        // spinner.
        if (isRefresh) {
            super.showLoading(message)
        } else {
            // Skips setting the spinner when it is already showing.
            if (findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                return
            }
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }


    override fun dismissLoading() {
        // Both indicators are cleared because either one may be showing, depending on isRefresh.
        super.dismissLoading()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
