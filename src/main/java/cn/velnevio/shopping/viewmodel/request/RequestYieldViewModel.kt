/*
 * Fetches the earnings-management summary and paged earnings lists from apiService and publishes
 * them in LiveData. yieldList and its success callback share pageNo: a refresh resets it, each
 * loaded page advances it, and hasMore is derived from it. Errors show a toast, and list errors
 * also post a failed ListDataUiState.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.common.ResultPagerBean
import cn.velnevio.shopping.data.model.bean.vip.YieldBean
import cn.velnevio.shopping.data.model.bean.vip.YieldManagementBean
import cn.velnevio.shopping.data.model.param.TimeParam
import cn.velnevio.shopping.data.model.param.YieldParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request

class RequestYieldViewModel : BaseViewModel() {
    /**
     * Page number sent with the next yieldList request.
     */
    var pageNo = 1

    val yieldManagementData = MutableLiveData<YieldManagementBean>()
    val yieldListData = MutableLiveData<ListDataUiState<YieldBean>>()

    val totalMoney = StringLiveData()

    /**
     *  收益管理
     */
    fun yieldManagement(param: TimeParam) {
        request({ apiService.yieldManagement(param) }, {
            yieldManagementData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }


    /**
     *  收益列表
     */
    fun yieldList(isRefresh:Boolean,type:String) {
        // A refresh restarts from page 1; otherwise the following page is requested.
        if (isRefresh) {
            pageNo = 1
        }
        val param = YieldParam(type,pageNo)
        request({ apiService.yieldList(param) }, {
            // Advanced before building the state: after page 1 loads, pageNo is 2, so hasMore is
            // page_total > 1; with page_total 3 the third load leaves pageNo 4 and hasMore false.
            pageNo++
            yieldListData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.page_total>pageNo-1,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
            totalMoney.value = it.total
        }, {
            // pageNo is left unchanged, so the next call requests the same page again.
            yieldListData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            toast(it.errorMsg)
        }, isRefresh)
    }
}
