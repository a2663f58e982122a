/*
 * Lists the products of the type given in the "type" intent extra, default 1, in a vertical list
 * with a header image and an empty-state view. initView wires loading, builds the adapter,
 * registers clicks and paging, subscribes to the view model and requests the first page.
 * productData sets the toolbar title and header image, and productListData feeds rows to the
 * adapter through loadListData. A pull-to-refresh clears the adapter's time list before reloading,
 * and the swipe-refresh spinner stands in for the loading dialog.
 */
package cn.velnevio.shopping.ui.activity.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.product.ProductListBean
import cn.velnevio.shopping.data.model.param.GoodsParam
import cn.velnevio.shopping.databinding.ActivityProductBinding
import cn.velnevio.shopping.ui.adapter.product.ProductAdapter
import cn.velnevio.shopping.viewmodel.request.RequestProductViewModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.util.GlideUtil
import kotlinx.android.synthetic.main.include_recyclerview.*

class ProductActivity : BaseActivity<BaseViewModel, ActivityProductBinding>() {

    private val requestProductViewModel: RequestProductViewModel by viewModels()

    private lateinit var headerView: View
    private lateinit var mAdapter: ProductAdapter
    private var type = 1

    override fun layoutId(): Int = R.layout.activity_product

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestProductViewModel)
        init()
        setEvent()
        setData()
        request(true)
    }

    private fun init() {
        type = intent.getIntExtra("type", 1)
        // The header is inflated without a parent, and productData later shows or hides it.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_product_header, null)

        mAdapter = ProductAdapter()
        mAdapter.type = 896
        // The !! throws if timeSpan holds no value yet, so appViewModel must have a time span
        // before this screen opens.
        mAdapter.timestamp = appViewModel.timeSpan.value!!.toLong()
        mAdapter.addHeaderView(headerView)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无产品哦~~"
        mAdapter.setEmptyView(emptyView)
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        // The adapter's time list is cleared before the first page is fetched again, so the
        // refreshed rows start from a clean state.
        swipeRefresh.init({
            mAdapter.clearTimeList()
            request(true)
        })
    }

    private fun setData() {
        requestProductViewModel.productListData.observe(this) { it ->
            loadListData(it, mAdapter)
        }

        requestProductViewModel.productData.observe(this) {
            // Language type 1 prefers the alternate name when it is present
            val title = when (CacheUtil.getLanguageType()) {
                // Language types 0 and 2, and any unknown value, fall back to name.
                0 -> it.name
                1 -> if (it.w_name.isNullOrEmpty()) it.name else it.w_name
                2 -> it.name
                else -> it.name
            }
            findViewById<QMUITopBarLayout>(R.id.toolbar).setTitle(title.toString())
            val img = it.big_images
            // A null or empty big_images hides the header entirely, so no blank image space is
            // left above the list; otherwise the header is shown and the image is loaded with
            // rounded corners into img_product.
            if (img.isNullOrEmpty()) {
                headerView.visibility = View.GONE
            } else {
                headerView.visibility = View.VISIBLE
                GlideUtil.loadRoundImage(
                    this,
                    img,
                    headerView.findViewById<ImageView>(R.id.img_product)
                )
            }
        }

        requestProductViewModel.productTimeData.observe(this) {
        }
    }

    private fun setEvent() {
        // Only the tv_pay child opens details; the id comes from mAdapter.data at the clicked
        // position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_pay -> {
                    startCommodityDetailsActivity(this, (mAdapter.data[position] as ProductListBean).id)
                }
            }
        }
        // Paging passes false so the next page is fetched with the same GoodsParam type.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    private fun request(isRefresh: Boolean) {
        // The type is read again from the intent on every call, so the refresh, load-more and
        // first-load requests all ask for the same product type.
        val type = intent.getIntExtra("type", 1)
        val param = GoodsParam(type)
        requestProductViewModel.goodsList(isRefresh, param)
    }

    // The message is ignored; if a pull gesture already shows the spinner, it is left as it is.
    override fun showLoading(message: String) {
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    // Hiding always clears the spinner, whether a pull gesture or showLoading started it.
    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }
}
