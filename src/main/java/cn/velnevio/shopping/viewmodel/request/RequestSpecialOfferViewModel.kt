/*
 * Loads the event category list through request with a loading dialog, publishing the result to
 * eventCategoryListData or toasting the error message.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.home.EventCategoryListBean

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestSpecialOfferViewModel : BaseViewModel() {
    /**
     * Declared val, so observers keep one instance while each successful call replaces its value.
     */
    val eventCategoryListData = MutableLiveData<EventCategoryListBean>()

    fun eventCategoryList() {
        request(
            block = { apiService.eventCategoryList() },
            success = {
                eventCategoryListData.value = it
            },
            error = {
                it.errorMsg.toast()
            },
            isShowDialog = true
        )
    }
}
