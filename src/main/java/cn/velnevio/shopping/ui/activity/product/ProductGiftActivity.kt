/*
 * Shows a paged list of gift packages under a header view and lets the user preview a package's
 * images or pick one to order. initView wires the observers and listeners, then loads the first
 * page. Pull-to-refresh and load-more both go through request. Picking a package either opens a
 * spec dialog or sends createBig straight away. The isDialogRefresh flag is shared by the pick
 * handlers and showLoading, and decides whether the next loading state uses the base loader or the
 * swipe spinner.
 */
package cn.velnevio.shopping.ui.activity.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startCompleteInfoActivity
import cn.velnevio.shopping.data.model.param.BigGiftParam
import cn.velnevio.shopping.databinding.ActivityProductBinding
import cn.velnevio.shopping.ui.adapter.product.ProductGiftAdapter
import cn.velnevio.shopping.ui.dialog.ProductStandardDialog
import cn.velnevio.shopping.viewmodel.request.RequestProductGiftViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/** 大礼包 */
class ProductGiftActivity : BaseActivity<BaseViewModel, ActivityProductBinding>() {

    /**
     * Set just before an order-creation request so the next showLoading call uses the base loader
     * rather than the swipe spinner, then cleared there after one use.
     */
    private var isDialogRefresh = false
    private lateinit var headerView: View
    private lateinit var mAdapter: ProductGiftAdapter
    private val requestProductGiftViewModel: RequestProductGiftViewModel by viewModels()
    private lateinit var productStandardDialog: ProductStandardDialog

    // 大礼包ID
    private var big = 0

    // 大礼包规格ID
    private var bigSpecid: Int? = 0

    /**
     * Observers and listeners are registered before request(true) starts the first page load, so
     * the first result and its loading state are handled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestProductGiftViewModel)
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        setTitle(getString(R.string.Product_gift))
        productStandardDialog = ProductStandardDialog(this)

        // Inflated with no parent and added as the adapter's header, so the list rows follow it.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_product_header, null)
        mAdapter = ProductGiftAdapter()
        mAdapter.addHeaderView(headerView)
        // 显示到RecyclerView上
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter

        // 下拉刷新
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { request(true) }
    }

    private fun setData() {

        // RefreshLayout 分页加载
        requestProductGiftViewModel.bigGiftData.observe(this) {
            loadListData(it, mAdapter)
        }

        // 大礼包创建成功
        requestProductGiftViewModel.createBigData.observe(this) {
            // An is_bind of 2 only shows the returned message, and any other value opens the
            // completion screen with the returned data. A null data field throws here.
            if (it.data!!.is_bind == 2) {
                it.msg.toast()
            } else {
                startCompleteInfoActivity(this, it.data!!)
            }
        }
    }

    private fun setEvent() {

        // 子Item点击
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 图片预览
                R.id.img_product -> {
                    BGAPhotoPreviewActivity.IntentBuilder(this).apply {
                        previewPhoto(mAdapter.data[position].images)
                    }.build().run {
                        startActivity(this)
                    }
                }
                // The tapped row's id is kept in big, so both the dialog path and the direct path
                // create the order for this package.
                R.id.tv_select_product -> {
                    isDialogRefresh = true
                    big = mAdapter.data[position].id
                    if (mAdapter.data[position].big_spec.isNotEmpty()) {
                        // 发起支付
                        productStandardDialog.show(mAdapter.data[position].big_spec)
                    } else {
                        // A package with no specs sends a null spec id, replacing any id left from
                        // an earlier dialog choice.
                        bigSpecid = null
                        // 请求创建大礼包订单
                        requestCreatedOrder()
                    }
                }
            }
        }

        // 上拉加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }

        // 发起支付 - 回调
        productStandardDialog.setOnPayItemListener { itemData ->
            bigSpecid = itemData.id
            // Set again so the create request's loading uses the base loader.
            isDialogRefresh = true
            requestCreatedOrder()
        }
    }

    private fun request(isRefresh: Boolean) {
        // Each page request sends the same BigGiftParam(1). Whether the list restarts or appends
        // depends only on isRefresh.
        val bigProductParam = BigGiftParam(1)
        requestProductGiftViewModel.bigGift(isRefresh, bigProductParam)
    }

    private fun requestCreatedOrder() {
        requestProductGiftViewModel.createBig(big, bigSpecid)
    }

    override fun showLoading(message: String) {
        // The flag is consumed by one call, so later list loads fall back to the swipe spinner.
        if (isDialogRefresh) {
            super.showLoading(message)
            isDialogRefresh = false
        } else {
            // If the spinner is already showing, for example from the user's own pull, nothing
            // more is done.
            if (findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    override fun dismissLoading() {
        // Both indicators are cleared, whichever of them was shown.
        super.dismissLoading()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    override fun layoutId(): Int = R.layout.activity_product
}
