/*
 * Sends login and SMS requests and publishes the results through LiveData. Password and code
 * logins post to appLoginData, SMS login posts to appLoginData2, and a successful send sets
 * sendSMSByUserIdData. Failures appear as toasts.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.param.IdsParam
import cn.velnevio.shopping.data.model.param.SmsLoginParam
import com.blankj.utilcode.util.GsonUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request
import com.zh.jetpackmvvm.ext.requestNoCheck
import com.zh.jetpackmvvm.ext.util.toJson

class RequestLoginRegisterViewModel : BaseViewModel() {
    var appLoginData: MutableLiveData<LoginBean> = MutableLiveData()
    var appLoginData2: MutableLiveData<LoginBean> = MutableLiveData()
    var sendSMSByUserIdData: BooleanLiveData= BooleanLiveData()
    fun appLogin(mobile: String,pwd: String){
        request({ apiService.appLogin(mobile,pwd) }, {
            // Serializing the result to JSON and parsing it back turns it into a LoginBean.
            var result= GsonUtils.fromJson(it.toJson(),LoginBean::class.java)
            appLoginData.value = result
        }, {
            toast(it.errorMsg)
        }, true)
    }
    fun appCodeLogin(code: String){
        request({ apiService.appCodeLogin(code) }, {
            var result= GsonUtils.fromJson(it.toJson(),LoginBean::class.java)
            // Shares appLoginData with appLogin, so observers see the result of either login.
            appLoginData.value = result
        }, {
            toast(it.errorMsg)
        }, true)
    }
    fun sendSMSByUserId(param: IdsParam){
        requestNoCheck({ apiService.sendSMSByUserId(param) }, {
            // requestNoCheck passes the raw response, so success means code 0, checked here. msg
            // is toasted either way, and this code never sets the flag back to false.
            if (it.code==0) sendSMSByUserIdData.value = true
            toast(it.msg)
        }, {
            toast(it.errorMsg)
        }, true)
    }
    fun sMSLogin(param: SmsLoginParam){
        request({ apiService.sMSLogin(param) }, {
            // Stored as received, with no JSON round trip as in the other logins.
            appLoginData2.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }
}
