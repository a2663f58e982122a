/*
 * Shows the type 1 integral list as a two-level node list, with pull-to-refresh and paging. The
 * flow matches IntegralRecordFragment: initView wires loading, builds the list, observes the data,
 * registers load-more and fires the first refresh. The observer here does the paging itself. It
 * sets the load-more state from hasMore, then maps each IntegralListBean through setList into one
 * header node with one order-detail child. A refresh replaces the adapter's list, while load-more
 * appends to it.
 */
package cn.velnevio.shopping.ui.fragment.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.mine.IntegralListBean
import cn.velnevio.shopping.data.model.bean.mine.IntegralSubsidiaryFirstNode
import cn.velnevio.shopping.data.model.bean.mine.IntegralSubsidiarySecondNode
import cn.velnevio.shopping.data.model.param.IntegralListParam
import cn.velnevio.shopping.databinding.FragmentIntegralBinding
import cn.velnevio.shopping.ui.adapter.mine.IntegralSubsidiaryNodeAdapter
import cn.velnevio.shopping.viewmodel.request.RequestIntegralViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.fragment_integral.*

class IntegralSubsidiaryFragment : BaseFragment<BaseViewModel, FragmentIntegralBinding>() {


    private lateinit var mAdapter: IntegralSubsidiaryNodeAdapter

    private val requestIntegralViewModel: RequestIntegralViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_integral

    override fun showLoading(message: String) {
        if (swipeRefresh.isRefreshing)return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

    // The steps keep this order because setData and setEvent need the adapter created in init.
    override fun initView(savedInstanceState: Bundle?) {

        addLoadingObserve(requestIntegralViewModel)

        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init() {
        mAdapter = IntegralSubsidiaryNodeAdapter()
        recyclerView.run {

            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        swipeRefresh.init {
            request(true)
        }
    }

    private fun setData() {
        requestIntegralViewModel.integralListData.observe(this, Observer {

            // With more pages left, load-more stays enabled and the current page is marked done.
            // Otherwise it is switched off, since hasMore is false in that branch.
            if (it.hasMore) {
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.isEnableLoadMore = it.hasMore
            }
            // A failed response leaves the list unchanged, though the load-more state above is
            // still updated.
            if (it.isSuccess) {
                if (it.isRefresh)
                    mAdapter.setList(setList(it))
                else
                    mAdapter.addData(setList(it))
            }
        })
    }

    // Each bean becomes exactly one header node with exactly one child, so the node count equals
    // the bean count.
    private fun setList(it: ListDataUiState<IntegralListBean>): ArrayList<IntegralSubsidiaryFirstNode> {
        val arr = arrayListOf<IntegralSubsidiaryFirstNode>()
        for (x in it.listData) {
            // The header shows a signed amount: money 12.5 becomes "+12.5".
            var money = "+${x.money}"
            // is_acc: 0 not yet credited, 1 credited, 2 refunded (amount shown as 0)
            var text = when (x.is_acc) {
                0 -> getString(R.string.no_to_account)
                1 -> getString(R.string.to_account)
                2 -> {
                    money = "0"
                    getString(R.string.refund)
                }
                else -> {
                    ""
                }
            }
            // An is_acc outside 0 to 2 gives empty status text. The child node gets the raw
            // x.money, so a refunded row shows "0" in the header but the original amount in the
            // child.
            val node = IntegralSubsidiaryFirstNode(x.addtime, text, money)
            val node2 = IntegralSubsidiarySecondNode(
                x.o_pic, x.o_price, x.o_username, x.oid, x.order_no, x.order_uid, x.pay_time,
                x.money, text
            )
            // This is a safe call: if childNode is null, the order detail is not attached and the
            // header is still added.
            node.childNode?.add(node2)
            arr.add(node)
        }
        return arr
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    private fun request(isRefresh: Boolean) {
        // The same view model call as IntegralRecordFragment, with type 1 choosing this list.
        val param: IntegralListParam = IntegralListParam(type = 1)
        requestIntegralViewModel.integralSubsidiary(param, isRefresh)
    }

}
