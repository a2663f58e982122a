/*
 * Shows the user's footprint history as a paged list grouped under date headers, where a tap opens
 * a commodity and a long press offers deletion. initView sets up the adapter, observers and
 * listeners before the first refresh request. Each footprintData result is flattened into header
 * rows followed by their entries, then either replaces or extends the adapter's list. A delete
 * goes through a popup that records the row position in delPosition and asks the view model to
 * delete the entry, and the footDelData observer then removes that row. Loading state is shown
 * through the swipe-refresh spinner.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.data.model.bean.mine.Data
import cn.velnevio.shopping.data.model.bean.mine.FootprintContentBean
import cn.velnevio.shopping.data.model.bean.mine.FootprintTimeBean
import cn.velnevio.shopping.databinding.ActivityFootprintBinding
import cn.velnevio.shopping.ui.adapter.mine.FootprintAdapter
import cn.velnevio.shopping.viewmodel.request.RequestFootprintViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class FootprintActivity : BaseActivity<BaseViewModel, ActivityFootprintBinding>() {
    private val requestFootprintViewModel by viewModels<RequestFootprintViewModel>()
    private lateinit var mAdapter: FootprintAdapter
    private lateinit var mNormalPopup: QMUIPopup
    /**
     * Stays -1 until a delete is picked in the popup; the footDelData observer removes whatever
     * row this holds, so it must be set before requestFootprintDel runs.
     */
    private var delPosition = -1

    override fun layoutId(): Int = R.layout.activity_footprint

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestFootprintViewModel)
        init()
        setData()
        setEvent()
        // Runs last so mAdapter exists and the observers are registered before any result is
        // delivered.
        request(true)
    }


    private fun init() {
        setTitle(getString(R.string.my_footprint))
        mAdapter = FootprintAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init { request(true) }
    }

    private fun setData() {
        // When hasMore is true the current page is marked complete so scrolling can load the next
        // one; otherwise load-more is switched off.
        requestFootprintViewModel.footprintData.observe(this) { data ->
            if (data.hasMore) mAdapter.loadMoreModule.loadMoreComplete()
            else mAdapter.loadMoreModule.isEnableLoadMore = data.hasMore

            // A failed result leaves the list untouched. A refresh replaces every row, while a
            // later page appends to the existing rows.
            if (data.isSuccess) {
                if (data.isRefresh) {
                    mAdapter.setList(setList(data))
                } else {
                    mAdapter.addData(setList(data))
                }
            }
        }

        requestFootprintViewModel.footDelData.observe(this) {
            // Removes the position captured when the popup item was chosen, not one carried in the
            // delete result.
            mAdapter.removeAt(delPosition)
            mAdapter.notifyDataSetChanged()

        }
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }

        // item type 2 is a footprint content entry (Data)
        mAdapter.setOnItemLongClickListener { _, view, position ->
            if ((mAdapter.data[position] as MultiItemEntity).itemType == 2) {
                // Only type-2 rows are cast to Data; long presses on date header rows do nothing.
                val id = (mAdapter.data[position] as Data).id
                selectLanguagePop(view = view, id = id, delp = position)
            }
            // Returning true marks the long press as handled.
            true
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            if ((mAdapter.data[position] as MultiItemEntity).itemType == 2) {
                val id = (mAdapter.data[position] as Data).id
                startCommodityDetailsActivity(this, goods_id = (mAdapter.data[position] as Data).goods_id)
            }
        }
    }

    /**
     * Each day bean becomes one FootprintTimeBean header followed by its own Data entries. For
     * example, beans holding 3 and 1 entries give header, 3 entries, header, 1 entry, which is 6
     * rows.
     */
    private fun setList(data: ListDataUiState<FootprintContentBean>): ArrayList<MultiItemEntity> {
        val list = ArrayList<MultiItemEntity>()
        data.listData.forEach { bean ->
            list.add(FootprintTimeBean(date = bean.date, total = bean.total))
            bean.data.forEach { list.add(it) }
        }
        return list
    }

    /**
     * Builds a one-item popup, 150 by 80 dp, anchored to the long-pressed view. The popup is kept
     * in mNormalPopup so its item click can dismiss it.
     */
    private fun selectLanguagePop(view: View, id: Int, delp: Int) {
        val list = ArrayList<String>()
        list.add(getString(R.string.delete))

        val listAdapter = ArrayAdapter(this, R.layout.item_language, list)

        QMUIPopups.listPopup(
            this,
            QMUIDisplayHelper.dp2px(this, 150),
            QMUIDisplayHelper.dp2px(this, 80),
            listAdapter,
            AdapterView.OnItemClickListener { _, _, _, _ ->
                delPosition = delp
                requestFootprintDel(id = id)
                mNormalPopup.dismiss()
            }).animStyle(2)
            .preferredDirection(1)
            .shadow(true)
            .shadowElevation(20, 0.5f)
            .arrow(true)
            .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 2))
            .skinManager(QMUISkinManager.defaultInstance(this))
            .radius(0)
            .onDismiss { }.also { mNormalPopup = it }.show(view)
    }


    private fun request(isRefresh: Boolean) {
        requestFootprintViewModel.footprint(isRefresh)
    }

    private fun requestFootprintDel(id: Int) {
        requestFootprintViewModel.footDel(id)
    }

    override fun showLoading(message: String) {
        // Skips the change when the spinner is already showing, for example after a
        // pull-to-refresh; the message is not displayed.
        if (findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
    }

    override fun dismissLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
