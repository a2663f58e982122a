/*
 * Sends two backend requests through the shared request helper and publishes each success to
 * observable LiveData. A failure in either call only toasts the error message and leaves the
 * LiveData unchanged.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request

class RequestMineViewModel: BaseViewModel(){


    val userInfoData = MutableLiveData<LoginBean>()
    /**
     * Only ever set to true, on success, so observers receive success events only.
     */
    val userRegressData = BooleanLiveData()


    fun mineCenter() {
        request(
            { apiService.mineCenter() },
            {
                // Each successful response replaces the held profile with the returned LoginBean.
                userInfoData.value = it
            },
            {
                it.errorMsg.toast()
            },
            false
        )
    }

    fun userRegress(tao_id: String, yzm: String, mobile: String) {
        request(
            { apiService.userRegress(tao_id, yzm, mobile) },
            {
                userRegressData.value = true
            },
            {
                it.errorMsg.toast()
            },
            true
        )
    }
}
