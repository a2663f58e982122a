/*
 * Loads a paged list of users for a SeeUserParam and publishes it as a ListDataUiState. pageNo
 * resets to 1 on refresh, is sent as param.m, and advances only after a successful response.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.vip.SeeUserBean
import cn.velnevio.shopping.data.model.param.SeeUserParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestSeeUserViewModel : BaseViewModel() {

    var pageNo = 1

    //关注用户数据对象
    val seeUserListData = MutableLiveData<ListDataUiState<SeeUserBean>>()


    fun seeUser(param: SeeUserParam, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        param.m = pageNo
        request({ apiService.seeUser(param) },
                {
                    // Incremented before hasMore, so pageNo - 1 is the page just received; after
                    // loading page 2 of 2, pageNo is 3 and hasMore is 2 > 2, false.
                    pageNo++
                    seeUserListData.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.isEmpty(),
                            hasMore = it.page_total > pageNo - 1,
                            isFirstEmpty = isRefresh && (it.isEmpty()),
                            listData = it.data
                    )
                },
                {
                    // On failure an empty list is emitted with isSuccess false and the error is
                    // also toasted.
                    seeUserListData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf(), isRefresh = isRefresh)
                    toast(it.errorMsg)
                },
                isShowDialog = isRefresh)
    }
}
