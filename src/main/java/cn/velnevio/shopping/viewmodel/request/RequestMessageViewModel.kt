/*
 * Fetches the message list page by page through apiService and publishes each result to
 * messageListData. On failure it publishes an error state with an empty list and shows a toast. A
 * refresh resets the pageNo counter, and each success advances it, so the next call without
 * refresh loads the following page.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.mine.MessageBean
import cn.velnevio.shopping.data.model.param.PagerParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestMessageViewModel:BaseViewModel() {

    var pageNo = 1
    val messageListData =
        MutableLiveData<ListDataUiState<MessageBean>>()

    /**
     * 消息列表
     */
    fun message(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        var param = PagerParam(pageNo)
        request({
            apiService.message(param)
        }, {
            // Incrementing before building the state makes pageNo - 1 the page just loaded: with
            // page_total 2, loading page 2 gives 2 > 2, so hasMore is false.
            pageNo++
            messageListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.page_total> pageNo - 1,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
        }, { it ->
            messageListData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            toast(it.errorMsg)
        }, isRefresh)
    }



}
