/*
 * Shows new goods as a two-column grid with pull-to-refresh and load-more paging. initView sets up
 * the list, subscribes to newProductListData, registers listeners and then asks for the first
 * page, so the observer is in place before any result can arrive. Refresh and load-more both go
 * through request, which calls getNewGoodsListMore with a flag telling a first page from a
 * following one. Each emitted list is handed to loadListData together with the adapter, and the
 * view model's loading state drives the swipe-refresh spinner.
 */
package cn.velnevio.shopping.ui.activity.product

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import cn.velnevio.shopping.databinding.ActivityProductBinding
import cn.velnevio.shopping.ui.adapter.product.NewProductAdapter
import cn.velnevio.shopping.viewmodel.request.RequestNewProductViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.include_recyclerview.*

class NewProductActivity : BaseActivity<BaseViewModel, ActivityProductBinding>() {

    private val requestNewProductViewModel: RequestNewProductViewModel by viewModels()
    private lateinit var mAdapter: NewProductAdapter

    override fun layoutId(): Int = R.layout.activity_product

    // The order matters: init creates mAdapter, which setData and setEvent read, so calling either
    // one first would throw on the uninitialized lateinit.
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestNewProductViewModel)
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        setTitle(getString(R.string.new_product))
        mAdapter = NewProductAdapter()
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_f1f1f1))
        recyclerView.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = mAdapter
        }
        // A pull gesture reloads from the first page, the same call initView makes.
        swipeRefresh.init({ request(true) })
    }

    private fun setData() {
        requestNewProductViewModel.newProductListData.observe(this) { it ->
            loadListData(it, mAdapter)
        }

    }

    private fun setEvent() {
        // Reaching the list end asks for the next page, passing false so the view model does not
        // restart from the first page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
        // The clicked row's data is cast to GoodsBean, and its id picks the product whose details
        // open.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startCommodityDetailsActivity(this, (mAdapter.data[position] as GoodsBean).id)
        }
    }

    private fun request(isRefresh: Boolean) {
        requestNewProductViewModel.getNewGoodsListMore(isRefresh)
    }

    // The message is ignored; if a pull gesture already shows the spinner, nothing is changed.
    override fun showLoading(message: String) {
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }
}
