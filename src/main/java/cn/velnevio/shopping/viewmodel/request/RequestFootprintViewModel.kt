/*
 * Pages through the user's footprint list and deletes single entries, publishing the results on
 * LiveData for the UI. footprint builds a PagerParam from pageNo, resets the cursor on refresh and
 * advances it after each success. It emits a ListDataUiState whether the request succeeds or
 * fails. footDel runs separately from paging and does not change pageNo.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.mine.FootprintContentBean
import cn.velnevio.shopping.data.model.param.PagerParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request

/**
 * @description:足迹
 */
class RequestFootprintViewModel : BaseViewModel() {
    /**
     * Page to ask for next; it only increases after a successful response.
     */
    var pageNo = 1

    //足迹列表数据
    val footprintData: MutableLiveData<ListDataUiState<FootprintContentBean>> = MutableLiveData()
    fun footprint(isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        // A new PagerParam is built for each call, so no paging state is kept apart from pageNo.
        val param = PagerParam(pageNo)
        // Example: after pages 1 and 2 load, pageNo is 3, and hasMore compares page_total against
        // 2. Failures emit isSuccess false with an empty list.
        request(block = { apiService.footprint(param) }, success = {
            pageNo++
            val listDataUiState = ListDataUiState<FootprintContentBean>(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.page_total > (pageNo - 1),//是否存在下一页 总页数>当前页
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
            footprintData.value = listDataUiState
        }, error = {
            val listDataUiState = ListDataUiState<FootprintContentBean>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            footprintData.value = listDataUiState
            //请求错误吐司
            toast(it.errorMsg)
        }, isShowDialog = isRefresh)
    }

    /**
     * Only ever set to true; a failed delete shows a toast but emits nothing here, so observers
     * see only successes.
     */
    val footDelData: BooleanLiveData = BooleanLiveData()
    /**
     * Always shows the loading dialog, unlike footprint, which shows it only on refresh.
     */
    fun footDel(id: Int) {
        request(block = { apiService.footDel(id) }, success = {
            footDelData.value = true
        }, error = {
            toast(it.errorMsg)
        }, isShowDialog = true)
    }
}
