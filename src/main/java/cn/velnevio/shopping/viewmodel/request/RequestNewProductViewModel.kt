/*
 * Loads the new-goods list one page at a time and posts each outcome, success or failure, as a
 * ListDataUiState to newProductListData. pageNo persists between calls: a refresh resets it to 1,
 * and only a success advances it, so a failed page is requested again on the next call.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import cn.velnevio.shopping.data.model.param.PagerParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestNewProductViewModel : BaseViewModel() {

    var pageNo = 1

    val newProductListData = MutableLiveData<ListDataUiState<GoodsBean>>()

    fun getNewGoodsListMore(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        val param = PagerParam(pageNo)
        request(
            { apiService.getNewGoodsListMore(param) },
            {
                // After the increment, pageNo - 1 is the page just loaded. For example, loading
                // page 2 with page_total 3 gives pageNo 3, so 3 > 2 leaves hasMore true. Loading
                // page 3 gives 3 > 3, which makes hasMore false.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.page_total > pageNo - 1,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
                newProductListData.value = listDataUiState
            },
            {
                // The failure state carries an empty list and the refresh flag, so the UI can tell
                // a failed refresh from a failed load-more.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<GoodsBean>()
                )
                newProductListData.value = listDataUiState
                it.errorMsg.toast()
            },
            isRefresh
        )
    }

}
