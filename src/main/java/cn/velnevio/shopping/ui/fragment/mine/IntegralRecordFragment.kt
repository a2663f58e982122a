/*
 * Shows a paged list of integral records of type 2 in a RecyclerView with pull-to-refresh and
 * load-more. initView wires the loading observer, builds the list, subscribes to the view model's
 * list LiveData and registers load-more, then fires the first refresh. Pull-to-refresh and
 * load-more both call the same view model method and differ only in the isRefresh flag. Each
 * result goes through loadListData into the adapter, and the swipe spinner serves as the loading
 * indicator.
 */
package cn.velnevio.shopping.ui.fragment.mine

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.param.IntegralListParam
import cn.velnevio.shopping.databinding.FragmentIntegralBinding
import cn.velnevio.shopping.ui.adapter.mine.IntegralRecordAdapter
import cn.velnevio.shopping.viewmodel.request.RequestIntegralViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.dp2px
import kotlinx.android.synthetic.main.fragment_integral.*

class IntegralRecordFragment : BaseFragment<BaseViewModel, FragmentIntegralBinding>() {


    // Created in init, which must run before setData and setEvent because both use it.
    private lateinit var mAdapter: IntegralRecordAdapter

    // Scoped to this fragment by viewModels(), so each fragment instance gets its own request view
    // model.
    private val requestIntegralViewModel: RequestIntegralViewModel by viewModels()


    override fun layoutId(): Int = R.layout.fragment_integral


    override fun initView(savedInstanceState: Bundle?) {
        // The base fragment's loading hooks are overridden below to drive the swipe spinner.
        addLoadingObserve(requestIntegralViewModel)
        init()
        setData()
        setEvent()
        // True starts from the first page, so data loads as soon as the view opens.
        request(true)
    }

    private fun init() {
        mAdapter = IntegralRecordAdapter()
        recyclerView.run {

            layoutManager = LinearLayoutManager(context)
            // Dividers are half a dp thick, inset by 10 dp, and also drawn under the last row.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(ConvertUtils.dp2px(0.5f))
                    .color(ContextCompat.getColor(context, R.color.view_line))
                    .margin(dp2px(context, 10))
                    .showLastDivider()
                    .build())
            adapter = mAdapter
        }
        swipeRefresh.init {
            request(true)
        }
    }

    private fun setData() {
        requestIntegralViewModel.integralListData.observe(this, Observer {
            loadListData(it, mAdapter)
        })
    }

    private fun setEvent() {
        // False asks for the next page, which is appended to the current list.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    private fun request(isRefresh: Boolean) {
        // The same request as IntegralSubsidiaryFragment, but type 2 instead of type 1.
        val param: IntegralListParam = IntegralListParam(type = 2)
        requestIntegralViewModel.integralSubsidiary(param, isRefresh)
    }

    override fun showLoading(message: String) {
        // The spinner may already be showing from a user pull, so setting it again is skipped.
        if (swipeRefresh.isRefreshing)return
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }


}
