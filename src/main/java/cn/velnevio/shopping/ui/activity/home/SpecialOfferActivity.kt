/*
 * Shows a pull-to-refresh list of event categories that RequestSpecialOfferViewModel loads, and
 * opens an item's url when it is tapped. initView sets up the list and starts the first request
 * before setData registers the observer. Each emitted result sets both the toolbar title and the
 * adapter's list. The swipe-refresh spinner also serves as the loading indicator, because
 * showLoading and dismissLoading drive it, so pull-to-refresh and requests started in code look
 * the same.
 */
package cn.velnevio.shopping.ui.activity.home

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.home.EventCategoryData
import cn.velnevio.shopping.databinding.ActivitySpecialOfferBinding
import cn.velnevio.shopping.ui.adapter.home.SpecialOfferAdapter
import cn.velnevio.shopping.ui.util.UrlRoute
import cn.velnevio.shopping.viewmodel.request.RequestSpecialOfferViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_special_offer.*

/**
 * 特价
 */
class SpecialOfferActivity : BaseActivity<BaseViewModel, ActivitySpecialOfferBinding>() {

    private val requestSpecialOfferViewModel: RequestSpecialOfferViewModel by viewModels()
    private lateinit var mAdapter: SpecialOfferAdapter

    override fun layoutId(): Int = R.layout.activity_special_offer

    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {

        // Registered before the first request at the end of init, so that request can already
        // report loading through the overrides below.
        addLoadingObserve(requestSpecialOfferViewModel)

        mAdapter = SpecialOfferAdapter()

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Adds a transparent 10dp gap between rows, and one after the last row as well because of
        // showLastDivider.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .size(ConvertUtils.dp2px(10f))
                .color(Color.TRANSPARENT)
                .showLastDivider()
                .build()
        )
        recyclerView.adapter = mAdapter
        request()

        swipeRefresh.init {
            request()
        }
    }

    private fun setData() {
        requestSpecialOfferViewModel.eventCategoryListData.observe(this) {
            // Language types 0 and 2 use it.title and 1 uses it.w_title. Any other value falls
            // back to this Activity's own title, not a field of the data. For example, type 1 puts
            // w_title in the toolbar.
            when (CacheUtil.getLanguageType()) {
                0 -> it.title
                1 -> it.w_title
                2 -> it.title
                else -> title
            }.also { str ->
                toolbar.setTitle(str.toString())
            }

            mAdapter.setList(it.list)

        }


    }

    private fun setEvent() {

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if ((mAdapter.data[position] as EventCategoryData).is_enable != 0) {
                val url = (mAdapter.data[position] as EventCategoryData).url
                UrlRoute.actionUrl(url, this)
            }
        }

    }

    private fun request() {
        requestSpecialOfferViewModel.eventCategoryList()
    }

    override fun showLoading(message: String) {
        // Avoids setting the spinner again when a user pull has already started it.
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        // The spinner is stopped on every dismiss, whether the request was started by a pull or in
        // code.
        super.dismissLoading()
        swipeRefresh.isRefreshing = false
    }
}
