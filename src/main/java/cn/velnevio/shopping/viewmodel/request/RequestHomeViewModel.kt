/*
 * Loads home-screen data through apiService with the request helper from BaseViewModel and
 * publishes each result in LiveData for observers. The index and mini-program calls set one
 * LiveData on success and toast the error message on failure. The hot-sale list is paged: pageNo
 * is shared across calls, reset to 1 on refresh and advanced only after a successful response, and
 * each outcome is wrapped in ListDataUiState.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.home.HomeBean
import cn.velnevio.shopping.data.model.bean.home.LiveBean
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import cn.velnevio.shopping.data.model.param.PagerParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestHomeViewModel : BaseViewModel() {

    var pageNo = 1//初始化页数
    var homeData = MutableLiveData<HomeBean>()
    val homeListData = MutableLiveData<ListDataUiState<GoodsBean>>()
    var liveData = MutableLiveData<LiveBean>()
    fun getindex(){
        request({ apiService.getIndex() }, {
            homeData.value = it
        }, {
            toast(it.errorMsg)
        })
    }


    //获取热卖数据
    fun gitHotAction(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        //封装请求参数
        val param = PagerParam(pageNo)

        // Since pageNo is incremented before hasMore is computed, pageNo - 1 is the page just
        // loaded; loading page 2 with page_total 3 gives 3 > 2, so hasMore is true.
        request({ apiService.getHotAction(param) }, {
            //请求成功，也就是isSuccess
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),//刷新时第一页为空
                hasMore = it.page_total > (pageNo -1),//是否还有更多数据
                listData = it.data
            )
            homeListData.value = listDataUiState
        }, {
            //请求失败
            val errorListData=ListDataUiState(
                isSuccess =false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<GoodsBean>()
            )
            // A failure leaves pageNo unchanged, so the next call asks for the same page again.
            homeListData.value=errorListData
            toast(it.errorMsg)
        },isRefresh)

    }

    fun launchMiniProgram(to: Int = 1) {
        request({ apiService.launchMiniProgram(to)}, {
            liveData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }
}
