/*
 * Pages through the re-delivery list and publishes each page as a ListDataUiState in
 * reDeliveryListData. pageNo is the only state. A refresh resets it to 1, its current value is
 * passed straight to apiService.reDeliveryList, and it advances only on success. A failure posts
 * an empty, unsuccessful state and toasts the error message.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.order.ReplacementGoodsBean

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestReplacementGoodsViewModel : BaseViewModel() {
    /**
     * 页码
     */
    var pageNo = 1

    /**
     * 重发货列表
     */
    var reDeliveryListData = MutableLiveData<ListDataUiState<ReplacementGoodsBean>>()

    /**
     * 重发货列表
     */
    fun reDeliveryList(isRefresh: Boolean) {

        if (isRefresh) {
            pageNo = 1
        }
        request(
            { apiService.reDeliveryList(pageNo) },
            {
                // Incrementing before building the state makes pageNo - 1 the page just fetched.
                // For example, page 2 of a page_total of 2 gives hasMore as 2 > 2, which is false.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.page_total > pageNo - 1,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
                reDeliveryListData.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<ReplacementGoodsBean>(),
                    isRefresh = isRefresh
                )
                reDeliveryListData.value = listDataUiState
                toast(it.errorMsg)
            },
            isRefresh
        )
    }
}
