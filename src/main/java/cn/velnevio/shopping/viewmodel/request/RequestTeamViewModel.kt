/*
 * Loads two separately paged TeamBean lists from apiService and posts each page as a
 * ListDataUiState. teamList uses pageNo and teamListData, while myRecommendList uses pageNo2 and
 * myRecommendListData. Both write the shared totalData, so it holds the total from whichever
 * request succeeded last. A refresh resets its counter to 1 before the page number is copied into
 * the param's m field, and only a success moves the counter forward.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.vip.TeamBean
import cn.velnevio.shopping.data.model.param.TeamListParam
import cn.velnevio.shopping.data.model.param.TeamParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request

class RequestTeamViewModel : BaseViewModel() {

    //当前页码
    var pageNo = 1
    /**
     * Page counter for myRecommendList, kept apart from pageNo so paging one list never shifts the
     * other.
     */
    var pageNo2 = 1

    //记录页面请求状态通知页面
    val teamListData = MutableLiveData<ListDataUiState<TeamBean>>()
    val myRecommendListData = MutableLiveData<ListDataUiState<TeamBean>>()

    val totalData =  StringLiveData()


    fun teamList(isRefresh: Boolean, param: TeamParam) {
        if (isRefresh) {
            pageNo = 1
        }
        // The page to load travels in param.m, and a non-refresh call reuses the counter left by
        // the last success.
        param.m = pageNo

        request(
            { apiService.teamList(param) },
            {
                //请求成功
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it?.list?.size == 0,
                    hasMore = it.page_total > pageNo - 1,
                    isFirstEmpty = isRefresh && it.list?.size == 0,
                    listData = it.list!!
                )
                // hasMore compares page_total with the page just loaded, which is pageNo - 1 after
                // the increment: with page_total 3 and page 3 loaded, pageNo becomes 4 and 3 > 3
                // is false.
                teamListData.value = listDataUiState
                totalData.value = it.total
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<TeamBean>()
                )
                // On failure pageNo is left as it was, so the next non-refresh call asks for the
                // same page again; the posted state carries an empty list, and the error message
                // is also toasted.
                teamListData.value = listDataUiState
                toast(it.errorMsg)
            },
            isRefresh
        )

    }

    fun myRecommendList(isRefresh: Boolean, param: TeamListParam) {
        if (isRefresh) {
            pageNo2 = 1
        }
        param.m = pageNo2

        request(
            { apiService.myRecommendList(param) },
            {
                //请求成功
                pageNo2++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it?.list?.size == 0,
                    hasMore = it.page_total > pageNo2 - 1,
                    isFirstEmpty = isRefresh && it.list?.size == 0,
                    listData = it.list!!
                )
                myRecommendListData.value = listDataUiState
                totalData.value = it.total
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<TeamBean>()
                )
                myRecommendListData.value = listDataUiState
                toast(it.errorMsg)
            },
            isRefresh
        )

    }
}
