/*
 * Loads pages of material items for an id and publishes each page, with its paging flags, as a
 * ListDataUiState in a LiveData. A refresh resets the shared pageNo to 1, and each successful
 * response advances it, so the next non-refresh call asks for the following page.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.product.MaterialBean
import cn.velnevio.shopping.data.model.param.MaterialParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

/**
 *  desc : 素材
 */
class RequestMaterialViewModel : BaseViewModel() {
    /**
     * Next page to request; it starts at 1 and only advances on success, so a failed load is
     * retried on the same page.
     */
    var pageNo = 1
    private val _materialData = MutableLiveData<ListDataUiState<MaterialBean>>()
    val materialData: MutableLiveData<ListDataUiState<MaterialBean>> get() = _materialData

    /**
     * 获取朋友圈
     */
    fun circle(isRefresh: Boolean, id: Int) {
        if (isRefresh) pageNo = 1
        val param = MaterialParam(
            pageNo, id
        )
        request({
            apiService.circle(param)
        }, {
            // hasMore compares before incrementing: with page_total 3 and pageNo 2, hasMore is
            // true and pageNo becomes 3.
            _materialData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.page_total > pageNo++,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
        }, {
            _materialData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf()
            )
            toast(it.errorMsg)
        }, isRefresh)
    }

}
