/*
 * Runs four network calls through apiService and posts each result to its own LiveData for
 * observers. bigGift is the only paged call: pageNo persists across calls, a refresh resets it to
 * 1 and each success advances it. Failures show the error message as a toast, and bigGift also
 * posts a failed list state.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.common.ResultBean
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.data.model.bean.product.BigGiftBean
import cn.velnevio.shopping.data.model.param.BigGiftParam
import cn.velnevio.shopping.data.model.param.RecommendParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request
import com.zh.jetpackmvvm.ext.requestNoCheck

class RequestProductGiftViewModel : BaseViewModel() {

    /**
     * Holds the page number of the next bigGift request, starting at 1.
     */
    var pageNo = 1

    val bigGiftData = MutableLiveData<ListDataUiState<BigGiftBean>>()
    val createBigData = MutableLiveData<ResultBean<CreatedOrderBean>>()
    val bindRecommendData = BooleanLiveData()
    val getRecommendData = MutableLiveData<LoginBean>()

    fun bigGift(isRefresh: Boolean, param: BigGiftParam) {
        if (isRefresh) {
            pageNo = 1
        }
        // The page number is written into the caller's param object before the request goes out.
        param.m = pageNo
        request({ apiService.bigGift(param) },
            {
                // After a success, pageNo is one past the page just loaded. For example, after
                // page 3 loads pageNo becomes 4, so hasMore is page_total > 3, which is false when
                // page_total is 3.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.page_total > pageNo - 1,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
                bigGiftData.value = listDataUiState

            }, {
                // pageNo is not advanced on failure, so a retry requests the same page again.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<BigGiftBean>(),
                )
                bigGiftData.value = listDataUiState
                toast(it.errorMsg)
            }, isRefresh)
    }

    fun createBig(big: Int, big_spec_id: Int? = null) {
        // Posts the whole ResultBean wrapper rather than only its CreatedOrderBean.
        requestNoCheck({ apiService.createBig(big, big_spec_id) }, {
            createBigData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

    fun bindRecommend(param: RecommendParam) {
        request({ apiService.bindRecommend(param) }, {
            // Success only sets a flag, and the response body is not used.
            bindRecommendData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    fun getRecommend() {
        request({ apiService.getRecommend() }, {
            getRecommendData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

}
