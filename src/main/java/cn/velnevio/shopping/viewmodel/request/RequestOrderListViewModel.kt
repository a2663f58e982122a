/*
 * Loads paged order lists and sends order status changes and refunds through request, publishing
 * the results to LiveData for the UI to observe. orderIndex keeps pageNo across calls: a refresh
 * resets it to 1, and each success advances it to the next page. Status updates and refunds only
 * post true to one-shot UnPeekLiveData on success, and every failure shows a toast.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.order.OrderBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.UnPeekLiveData
import com.zh.jetpackmvvm.ext.request

class RequestOrderListViewModel : BaseViewModel() {
    /**
     * Next page to request; reset to 1 on refresh and incremented after each successful load.
     */
    var pageNo = 1

    //订单数据
    val orderIndexData : MutableLiveData<ListDataUiState<OrderBean>> = MutableLiveData()
    //更新订单状态
    val affirmOrderData = UnPeekLiveData<Boolean>()
    val delOrderData = UnPeekLiveData<Boolean>()
    val canOrderData = UnPeekLiveData<Boolean>()
    //售后
    val refundData = UnPeekLiveData<Boolean>()

    /**
     * 请求订单列表数据
     */
    fun orderIndex(isRefresh: Boolean, status: Int) {
        if (isRefresh) {
            pageNo = 1
        }
        // pageNo is advanced before the state is built, so hasMore compares page_total with
        // pageNo-1, the page just loaded: page_total 3 after loading page 2 gives 3>2, so more
        // pages remain.
        request({
            apiService.orderIndex(pageNo, status)
        }, {
            //请求成功
            pageNo++
            //封装UIState对象
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.page_total>pageNo-1,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )

            orderIndexData.value = listDataUiState
        }, { error ->
            //请求失败
            val listData = arrayListOf<OrderBean>()
            // On failure an empty list is published with the error, and pageNo is unchanged, so a
            // retry requests the same page.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                errMessage = error.errorMsg,
                isRefresh = isRefresh,
                listData = listData
            )
            orderIndexData.value = listDataUiState
            toast(error.errorMsg)
        }, isRefresh)
    }

    fun updateOrder(status: Int,id: Int) {
        request({
            apiService.updateOrder(status,id)
        }, {
            // Only status 4, 5 or 8 notifies an observer; any other status succeeds silently.
            when(status){
                4->affirmOrderData.value = true
                5->canOrderData.value = true
                8->delOrderData.value = true
            }

        }, { error ->
            toast(error.errorMsg)
        }, true)
    }
    fun refund(order_id: Int) {
        request({
            apiService.refund(order_id)
        }, {
             // Only a success flag is published; the response body is ignored.
             refundData.value = true
        }, { error ->
            toast(error.errorMsg)
        }, true)
    }
}
