/*
 * Loads the FAQ list one page at a time through apiService.fAQ and publishes every result as a
 * ListDataUiState on fAQListData, for an observer to render. pageNo is the paging cursor they
 * share: a refresh resets it to 1, and each success advances it, so a load-more call fetches the
 * page after the last successful one. A failure still emits a state, with an empty list and the
 * error message, and also shows a toast.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.vip.FAQBean
import cn.velnevio.shopping.data.model.param.FAQParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestFAQViewModel : BaseViewModel() {
    /**
     * Next page to request, not the last page loaded; a failed request leaves it unchanged, so the
     * same page is retried.
     */
    var pageNo = 1

    //常见问题列表数据
    val fAQListData: MutableLiveData<ListDataUiState<FAQBean>> = MutableLiveData()
    fun fAQ(param: FAQParam, isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        // Writes the page number into the caller's param object itself, so the same object can be
        // reused across calls.
        param.m = pageNo
        // Example: refresh asks for page 1; on success pageNo becomes 2 and hasMore is page_total
        // > 1, so with page_total 1 it is false. The loading dialog shows only on refresh.
        request(block = { apiService.fAQ(param) }, success = {
            pageNo++
            val listDataUiState = ListDataUiState<FAQBean>(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.page_total > (pageNo - 1),//是否存在下一页 总页数>当前页
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
            fAQListData.value = listDataUiState
        }, error = {
            val listDataUiState = ListDataUiState<FAQBean>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            fAQListData.value = listDataUiState
            //请求错误吐司
            toast(it.errorMsg)
        }, isShowDialog = isRefresh)
    }
}
