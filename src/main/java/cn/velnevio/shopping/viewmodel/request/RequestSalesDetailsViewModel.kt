/*
 * Pages through sales details for a SaleDetailParam and publishes each page as a ListDataUiState
 * in saleDetailListData. A refresh resets pageNo to 1. The counter is copied into param.m before
 * the call and advanced only when the call succeeds, so after a failure the next load requests the
 * same page. An error posts an empty, unsuccessful state with the message and shows a toast.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.vip.SaleDetailBean
import cn.velnevio.shopping.data.model.param.SaleDetailParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestSalesDetailsViewModel : BaseViewModel() {
    /**
     * 页码
     */
    var pageNo = 1

    /**
     * 销售列表
     */
    val saleDetailListData = MutableLiveData<ListDataUiState<SaleDetailBean>>()

    /**
     * 销售列表
     */
    fun saleDetail(param: SaleDetailParam, isRefresh: Boolean) {

        if (isRefresh) {
            pageNo = 1
        }

        param.m = pageNo
        request(
            { apiService.saleDetail(param) },
            {
                // hasMore compares page_total with the page just loaded. With a page_total of 1,
                // the first page leaves pageNo at 2, and 1 > 1 gives false.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.page_total > pageNo - 1,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
                saleDetailListData.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<SaleDetailBean>(),
                    isRefresh = isRefresh
                )
                saleDetailListData.value = listDataUiState
                toast(it.errorMsg)
            },
            isRefresh
        )
    }


}
