/*
 * Loads a member's recommend info and a paged recommend list through apiService, and publishes the
 * results as LiveData. userRecommendList keeps a page counter that a refresh resets to 1 and each
 * successful load advances, so a call without refresh fetches the next page. A failure publishes
 * an error state with an empty list and shows a toast.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.vip.UserRecommendInfoBean
import cn.velnevio.shopping.data.model.param.UserRecommendInfoParam
import cn.velnevio.shopping.data.model.param.UserRecommendListParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request

class RequestMemberCenterViewModel:BaseViewModel() {

    /**
     * Next page to request; it advances only after a successful list load, so a failed load
     * retries the same page.
     */
    var pageNo = 1
    val userRecommendInfoData = MutableLiveData<UserRecommendInfoBean>()
    val userRecommendListData =
        MutableLiveData<ListDataUiState<UserRecommendInfoBean>>()
    val totalData = StringLiveData()

    /**
     * 会员等级信息
     */
    fun userRecommendInfo(userId: Int) {
        val param = UserRecommendInfoParam(userId)
        request({ apiService.userRecommendInfo(param) }, {
            userRecommendInfoData.value = it
        }, {
            toast(it.errorMsg)
        },true)
    }

    /**
     * 会员列表
     */
    fun userRecommendList(isRefresh: Boolean,userId: Int) {
        // A refresh restarts paging from page 1.
        if (isRefresh) {
            pageNo = 1
        }
        var param = UserRecommendListParam(userId, pageNo)
        request({
            apiService.userRecommendList(param)
        }, {
            // After this increment, pageNo - 1 is the page just loaded: with page_total 3, loading
            // page 2 gives 3 > 2 and hasMore is true, while loading page 3 gives 3 > 3 and hasMore
            // is false.
            pageNo++
            userRecommendListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list?.size == 0,
                hasMore = it.page_total> pageNo - 1,
                isFirstEmpty = isRefresh && it.list?.size == 0,
                listData = it.list!!
            )
            totalData.value = it.total
        }, { it ->
            userRecommendListData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            toast(it.errorMsg)
        }, isRefresh)
    }
}
