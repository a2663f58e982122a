/*
 * Shows the user's bargain orders in a vertical list whose header holds a horizontal strip of
 * bargain products. init builds both adapters, inflates the header and requests both lists from
 * RequestBargainViewModel. setData feeds the two LiveData results into the adapters, and setEvent
 * wires the scroll fade and click routing. The toolbar background alpha is shared state: the
 * scroll listener writes it, onPause saves it and forces it opaque, onResume restores it, and
 * onDestroy leaves it opaque. init must run before the other two because the adapters and
 * headerView are lateinit.
 */
package cn.velnevio.shopping.ui.activity.bargain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startBargainActivity
import cn.velnevio.shopping.app.startBargainDetailsActivity
import cn.velnevio.shopping.app.startBargainProductActivity
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.data.model.bean.bargain.BargainBean
import cn.velnevio.shopping.databinding.ActivityBargainProgressBinding
import cn.velnevio.shopping.ui.adapter.bargain.BargainProgressAdapter
import cn.velnevio.shopping.ui.adapter.bargain.BargainProgressProductAdapter
import cn.velnevio.shopping.ui.dialog.ShareDialog
import cn.velnevio.shopping.viewmodel.request.RequestBargainViewModel
import com.blankj.utilcode.util.ImageUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.launch
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil
import kotlinx.android.synthetic.main.activity_bargain_progress.*
import kotlinx.android.synthetic.main.item_bargain_progress_header.view.*

class BargainProgressActivity : BaseActivity<BaseViewModel, ActivityBargainProgressBinding>() {

    private val requestBargainViewModel: RequestBargainViewModel by viewModels()
    private lateinit var mAdapter: BargainProgressAdapter
    private lateinit var mHeaderAdapter: BargainProgressProductAdapter
    // Toolbar alpha saved by onPause and reapplied by onResume; it starts at 0, so a resume before
    // any pause makes the toolbar transparent.
    private var alpha = 0
    private lateinit var headerView: View
    private lateinit var shareDialog: ShareDialog

    override fun layoutId(): Int = R.layout.activity_bargain_progress

    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {
        setTitle("")
        shareDialog = ShareDialog(this, Config.WX_APP_ID)
        addLoadingObserve(requestBargainViewModel)
        mAdapter = BargainProgressAdapter()
        mHeaderAdapter = BargainProgressProductAdapter()
        // The header is inflated with no parent and only attached by addHeaderView below.
        headerView =
            LayoutInflater.from(this).inflate(R.layout.item_bargain_progress_header, null)
        headerView.rv_bargain.layoutManager =
            LinearLayoutManager(headerView.rv_bargain.context, RecyclerView.HORIZONTAL, false)
        headerView.rv_bargain.adapter = mHeaderAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        mAdapter.addHeaderView(headerView)
        // On first load the two calls get different flags (true, then false); the swipe refresh
        // and onRestart paths pass true to both.
        requestBargainViewModel.myOrderHelpList(true)
        requestBargainViewModel.helpGoodsList(false)
        swipeRefresh.init {
            // Clears the adapter's time list before the order list is fetched again; onRestart
            // repeats this same sequence.
            mAdapter.clearTimeList()
            requestBargainViewModel.myOrderHelpList(true)
            requestBargainViewModel.helpGoodsList(true)
        }
    }

    private fun setData() {
        requestBargainViewModel.myOrderHelpData.observe(this, Observer {
            // loadListData from the app extensions applies the order result to mAdapter.
            loadListData(it, mAdapter)
        })
        requestBargainViewModel.helpGoodsListData.observe(this, Observer {
            mHeaderAdapter.setList(it.listData)
        })
    }

    private fun setEvent() {
        // Fade the toolbar background in as the list scrolls down
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // mDistance is the running sum of vertical scroll in pixels. Because maxDistance is
            // 255, the computed alpha equals that distance, so scrolling 100px gives alpha 100.
            var mDistance = 0
            var maxDistance = 255
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mDistance += dy
                // This local shadows the activity's alpha field. For example, mDistance 300 gives
                // 300, which setSystemBarAlpha caps at 255.
                var alpha = (mDistance * 1.0f / maxDistance * 255).toInt()
                setSystemBarAlpha(alpha)
            }
        })
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Opens order settlement for the tapped row's order_id.
                R.id.btn_1 -> {
                    startOrderSettlementActivity(
                        this,
                        mAdapter.data[position].order_id
                    )
                }
                R.id.btn_2 -> {
                    // typeBtn 0 shares the order and typeBtn 2 opens the bargain screen; any other
                    // value does nothing.
                    if (mAdapter.data[position].typeBtn == 0) {
                        val item = mAdapter.data[position]
                        val title = getString(R.string.bargain_progress_share_title)
                        // The share link carries the row's order_id as a query parameter.
                        val url =
                            "https://shop.example/kanjiay?id=" + item.order_id + "&&isKan=1"
                        val content = getString(R.string.bargain_progress_share_content)
                        // The first block loads the item image at 100x100 through Glide and
                        // compresses it at quality 20. Its result opens the share dialog, and a
                        // failure toasts the exception message only when that message is non-null.
                        mViewModel.launch(
                            {
                                return@launch ImageUtils.compressByQuality(
                                    GlideUtil.getBitmap(
                                        this,
                                        item.images,
                                        100,
                                        100
                                    ), 20
                                )
                            }, {
                                shareDialog.showDialog(url, title, content, it)
                            }, {
                                it.message?.let { m -> m.toast() }
                            })
                    } else if (mAdapter.data[position].typeBtn == 2) {
                        startBargainActivity(this)
                    }
                }
            }

        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startBargainProductActivity(this, mAdapter.data[position].order_id)
        }
        // Header products open details by the bean's id, whereas list rows use order_id.
        mHeaderAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: BargainBean = mHeaderAdapter.data[position]
            startBargainDetailsActivity(this, bean.id)
        }

    }

    // Only the upper bound is clamped here; the value is passed on otherwise unchanged.
    private fun setSystemBarAlpha(alpha: Int) {
        var mAlpha = alpha
        if (mAlpha >= 255) {
            mAlpha = 255
        }
        toolbar.background.alpha = mAlpha
    }

    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()
        // The header's barHeight view is sized to the status bar height plus 48dp. The toolbar
        // starts fully transparent with its divider hidden, which matches a scroll distance of 0.
        val mHeight = QMUIStatusBarHelper.getStatusbarHeight(this) + dp2px(48)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
        headerView.barHeight.layoutParams = params
        toolbar.background.alpha = 0
        toolbar.setBottomDividerAlpha(0)
    }

    // super is not called, so loading is shown only as the swipe-refresh spinner, and a spinner
    // that is already running is left alone.
    override fun showLoading(message: String) {
        if (swipeRefresh.isRefreshing) return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        super.dismissLoading()
        swipeRefresh.isRefreshing = false
    }

    // Saves the current fade level, then makes the toolbar opaque while the screen is paused.
    override fun onPause() {
        super.onPause()
        alpha = toolbar.background.alpha
        toolbar.background.alpha = 255
    }

    override fun onResume() {
        super.onResume()
        toolbar.background.alpha = alpha
    }

    // The toolbar is left opaque on destroy, the same state onPause sets.
    override fun onDestroy() {
        super.onDestroy()
        toolbar.background.alpha = 255
    }

    // Coming back from a stopped state reloads both lists exactly as a swipe refresh does.
    override fun onRestart() {
        super.onRestart()
        mAdapter.clearTimeList()
        requestBargainViewModel.myOrderHelpList(true)
        requestBargainViewModel.helpGoodsList(true)
    }

}
