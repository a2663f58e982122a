/*
 * Loads certificate info and updates the user name through apiService. Each success goes into
 * LiveData for observers, and each failure shows a toast with the error message.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.mine.CertificateInfoBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request

class RequestVestingInstrumentViewModel : BaseViewModel() {
    val certificateInfoData = MutableLiveData<CertificateInfoBean>()
    val updateUsernameData = StringLiveData()


    fun certificateInfo() {
        request({ apiService.certificateInfo() }, {
            certificateInfoData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

    fun updateUserName(userName: String) {
        request({ apiService.updateUserName(userName) }, {
            // Posts the name the caller passed, not anything from the response, so observers see
            // the new name once the call succeeds.
            updateUsernameData.value = userName
        }, {
            toast(it.errorMsg)
        }, true)
    }


}
