/*
 * Drives a category browsing screen: a category list on the side selects which goods fill a
 * two-column grid topped by a banner header, all fed by RequestProductViewModel. lazyLoadData
 * requests categories. When a non-empty category list arrives, the first id becomes requestId,
 * pull-to-refresh is enabled and a refresh of that category's goods is requested. Tapping a
 * category clears the grid, marks the item selected and refreshes for its id. Reaching the end of
 * the grid requests more for the same requestId. The isRefresh field decides whether loading uses
 * the base loading UI or the swipe spinner.
 */
package cn.velnevio.shopping.ui.fragment.classify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.startSearchActivity
import cn.velnevio.shopping.data.model.bean.product.ProductListBean
import cn.velnevio.shopping.data.model.param.GoodsParam
import cn.velnevio.shopping.databinding.FragmentClassifyBinding
import cn.velnevio.shopping.ui.adapter.classify.ClassifyContentAdapter
import cn.velnevio.shopping.ui.adapter.classify.ClassifyMenuAdapter
import cn.velnevio.shopping.viewmodel.request.RequestProductViewModel
import cn.velnevio.shopping.viewmodel.state.classify.ClassifyViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zh.jetpackmvvm.util.GlideUtil
import kotlinx.android.synthetic.main.fragment_classify.*

class ClassifyFragment : BaseFragment<ClassifyViewModel, FragmentClassifyBinding>() {

    private lateinit var emptyView: View
    private lateinit var headerView: View
    private lateinit var mMenuAdapter: ClassifyMenuAdapter
    private lateinit var mContentAdapter: ClassifyContentAdapter
    private val requestProductViewModel: RequestProductViewModel by viewModels()

    // -1 means no category has been chosen yet; the load-more listener sends nothing while it
    // holds this value.
    private var requestId = -1
    // True only until the first product list result arrives. showLoading uses the base loading UI
    // for that first load and the swipe spinner afterwards. The request parameter with the same
    // name never changes this field.
    private var isRefresh = true

    override fun layoutId(): Int {
        return R.layout.fragment_classify
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestProductViewModel)
        init()
        setData()
        setEvent()
    }

    private fun init() {
        val height = QMUIStatusBarHelper.getStatusbarHeight(context)
        barHeight.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, height
        )
        // Pull-to-refresh stays off until a non-empty category list gives requestId a real id.
        swipeRefresh.isEnabled = false

        mMenuAdapter = ClassifyMenuAdapter()
        rv_key.apply {
            layoutManager = LinearLayoutManager(rv_key.context)
            adapter = mMenuAdapter
        }

        mContentAdapter = ClassifyContentAdapter()
        emptyView = LayoutInflater.from(mActivity)
            .inflate(R.layout.item_empty, null)
            .apply {
                findViewById<TextView>(R.id.tv_empty).text = "暂无数据...."
            }
        mContentAdapter
            .setEmptyView(emptyView)
        rv_content.apply {
            layoutManager = GridLayoutManager(rv_content.context, 2)
            adapter = mContentAdapter
        }

        headerView = LayoutInflater.from(context)
            .inflate(R.layout.item_classify_image, null)
        // This banner header belongs to the content adapter; the productData observer shows or
        // hides it.
        mContentAdapter.addHeaderView(headerView)

        swipeRefresh.init {
            request(true)
        }
    }

    private fun setData() {
        requestProductViewModel.let {
            it.categoryData.observe(viewLifecycleOwner) { list ->
                mMenuAdapter.setList(list)

                // An empty category list leaves the grid empty, pull-to-refresh disabled and
                // requestId at -1.
                if (list.isNotEmpty()) {
                    //请求商品列表
                    swipeRefresh.isEnabled = true
                    // Picks the first category automatically; for example, categories with ids 7
                    // and 9 load goods for 7.
                    requestId = list[0].id
                    request(true)
                }
            }

            it.productListData.observe(viewLifecycleOwner) { listUiState: ListDataUiState<ProductListBean> ->
                isRefresh = false
                //请求完成
                loadListData(listUiState, mContentAdapter)
            }

            it.productData.observe(this) { data ->
                if (data.big_images.isNullOrEmpty()) {
                    headerView.visibility = View.GONE
                } else {
                    headerView.visibility = View.VISIBLE

                    GlideUtil.loadRoundImage(
                        mActivity,
                        data.big_images!!,
                        headerView.findViewById(R.id.img_hot)
                    )
                }
            }
        }

        mContentAdapter.let {
            //加载更多
            it.loadMoreModule.setOnLoadMoreListener {
                // Paging waits for a chosen category, then requests with isRefresh false for the
                // current requestId.
                if (requestId != -1) {
                    request(false)
                }
            }

            it.setOnItemClickListener { _, _, position ->
                val item = it.data[position]
                startCommodityDetailsActivity(mActivity, item.id)
            }
        }
    }

    private fun requestCategory() {
        //请求商品分类
        requestProductViewModel.category()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestCategory()
    }

    private fun setEvent() {
        mMenuAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_menu -> {
                    // Clearing first keeps the previous category's products off screen while the
                    // new list loads.
                    mContentAdapter.data.clear()
                    mContentAdapter.notifyDataSetChanged()
                    mMenuAdapter.selectorMenu(position)
                    // requestId must be updated before request(true), because request reads it to
                    // build GoodsParam.
                    requestId = mMenuAdapter.data[position].id
                    request(true)
                }
            }
        }
        tv_search.setOnClickListener {
            startSearchActivity(mActivity)
        }
    }

    private fun request(isRefresh: Boolean) {
        // Only category_id is set; every other GoodsParam field keeps its default.
        val param = GoodsParam(category_id = requestId)
        requestProductViewModel.goodsList(isRefresh, param)
    }

    override fun showLoading(message: String) {
        if (isRefresh){
            super.showLoading(message)
        }else{
            //刷新状态
            if (swipeRefresh.isRefreshing) return
            swipeRefresh.isRefreshing = true
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Clears the pull spinner whichever loading UI showLoading chose.
        swipeRefresh.isRefreshing = false
    }
}
