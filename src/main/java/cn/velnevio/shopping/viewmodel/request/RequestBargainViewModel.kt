/*
 * Loads two paged lists and one detail object through apiService, and publishes each result to its
 * own LiveData for the UI to observe. Each list has its own page counter and PagerParam. A refresh
 * resets the counter to 1, the counter is copied into param.m before each request, and it advances
 * only on success. Both outcomes post a ListDataUiState, and a failure also shows a toast. The
 * loading dialog is requested only when refreshing.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.bargain.BargainBean
import cn.velnevio.shopping.data.model.bean.bargain.BargainDetailsBean
import cn.velnevio.shopping.data.model.bean.bargain.MyOrderHelpBean
import cn.velnevio.shopping.data.model.param.PagerParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestBargainViewModel : BaseViewModel() {
    /**
     * The next page to request for helpGoodsList; it starts at 1.
     */
    var pageNo: Int = 1
    /**
     * This object is reused for every request, and only m changes between calls.
     */
    val param = PagerParam()



    /*
帮助好友砍成列表
*/
    val helpGoodsListData = MutableLiveData<ListDataUiState<BargainBean>>()
    fun helpGoodsList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        param.m = pageNo
        request(
            { apiService.helpGoodsList(param) },
            {
                // The counter advances before hasMore is computed, so pageNo - 1 is the page just
                // loaded. For example, with page_total 3, loading page 3 makes pageNo 4, and 3 > 3
                // gives no more pages.
                pageNo++
                //请求成功
                val isEmpty = it.list?.isEmpty() ?: false
                val hasMore = it.page_total > pageNo - 1
                // isFirstEmpty is true only when a refresh returns nothing, so the UI can tell
                // this case apart from a later page that comes back empty.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    listData = it.list!!,
                    isFirstEmpty = isRefresh && isEmpty
                )
                helpGoodsListData.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<BargainBean>()
                )
                // pageNo is unchanged after a failure, so the next call asks for the same page
                // again.
                helpGoodsListData.value = listDataUiState
                toast(it.errorMsg)
            }, isShowDialog = isRefresh
        )
    }


    /*
帮助好友砍一刀详情
*/
    val orderHelpDetailData = MutableLiveData<BargainDetailsBean>()
    /**
     * The LiveData is set only on success. On failure the user sees a toast and observers receive
     * nothing.
     */
    fun orderHelpDetail(id: Int) {
        request(
            { apiService.orderHelpDetail(id) },
            {
                orderHelpDetailData.value = it
            },
            {
                toast(it.errorMsg)
            }, true
        )
    }

    /*
我的砍价分享列表
*/
    var pageNo2: Int = 1
    /**
     * This list has its own counter and param, separate from helpGoodsList, so the two lists page
     * independently.
     */
    val param2 = PagerParam()
    val myOrderHelpData = MutableLiveData<ListDataUiState<MyOrderHelpBean>>()
    fun myOrderHelpList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo2 = 1
        }
        param2.m = pageNo2
        request(
            { apiService.myOrderHelpList(param2) },
            {
                // As in helpGoodsList, pageNo2 - 1 below is the page just loaded.
                pageNo2++
                //请求成功
                val isEmpty = it.list?.isEmpty() ?: false
                val hasMore = it.page_total > (pageNo2 - 1)
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    isFirstEmpty = isRefresh && isEmpty,
                    hasMore = hasMore,
                    listData = it.list!!
                )
                myOrderHelpData.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<MyOrderHelpBean>()
                )
                // A failure posts an empty list and leaves pageNo2 as it was, so a retry requests
                // the same page.
                myOrderHelpData.value = listDataUiState
                toast(it.errorMsg)
            }, isShowDialog = isRefresh
        )
    }


}
