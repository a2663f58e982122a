/*
 * Fetches the sign-in page, performs a sign-in and creates a sign order. Each runs through request
 * with a loading dialog, pushes its success result into its own LiveData for the UI to observe,
 * and toasts the error message on failure. The three calls share no state and need no order.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.home.SignBean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.data.model.param.CreateSignOrderParam
import cn.velnevio.shopping.data.model.param.SignPageParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestSignBeanViewModel : BaseViewModel() {
    var signLiveData = MutableLiveData<SignBean>()
    /**
     * Starts at -1 and is set to 0 only when sign() succeeds, so observers can tell a completed
     * sign-in from the initial state.
     */
    var signInLiveData = MutableLiveData<Int>(-1)
    var createSignOrderData = MutableLiveData<CreatedOrderBean>()

    fun getSignPage(param: SignPageParam) {
        request(
            block = { apiService.getSignPage(param) },
            success = {
                signLiveData.value = it
            },
            error = {
                it.errorMsg.toast()
            },
            isShowDialog = true,
        )
    }

    fun sign() {
        request(
            block = { apiService.sign() },
            success = {
                signInLiveData.value = 0
            },
            error = {
                it.errorMsg.toast()
            },
            isShowDialog = true,
        )
    }

    fun createSignOrder(param: CreateSignOrderParam) {
        request(
            block = { apiService.createSignOrder(param) },
            success = {
                createSignOrderData.value = it
            },
            error = {
                it.errorMsg.toast()
            },
            isShowDialog = true,
        )
    }
}
